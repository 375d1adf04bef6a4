/*
 * Declares a construction works record form and keeps its heading and time row in step with its
 * entries. AbsView calls getViewBinding and getOptionContainer to get the layout and the row
 * container, then calls onTimeChange and onOptionsChange to refresh them. The refreshes read the
 * options list and isTimeAutoChanged. This list has no "备注：" entry, and "记录人：" is declared hidable
 * false alongside the title and the coordinates.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewProjectJzgcBinding
import com.quanetra.yddksyxjpk.model.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProjectJzgcView : AbsView<ViewProjectJzgcBinding>() {
    override var options: List<Option> = listOf(
        Option(hidable = false, key = "标题：", value = "建筑工程"),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "项目名称：", value = ""),
        Option(key = "施工单位：", value = ""),
        Option(key = "工程内容：", value = ""),
        Option(hidable = false, key = "记录人：", value = ""),
        Option(hidable = false, key = "经度：", value = ""),
        Option(hidable = false, key = "纬度：", value = "")
    )

    override fun getViewBinding(container: ViewGroup?): ViewProjectJzgcBinding = ViewProjectJzgcBinding.inflate(layoutInflater, container, false)

    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    override fun onTimeChange() {
        // When isTimeAutoChanged is false, the time row keeps whatever text it holds.
        if (isTimeAutoChanged) {
            binding.optionLl.findViewWithTag<View>("时间：")?.let {
                // findViewWithTag matches by equals, so the row's tag must be exactly "时间：". If no
                // row matches, the safe call skips the update without error.
                it.findViewById<TextView>(R.id.value_tv).text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        options.forEach {
            // A heading update needs both the exact key "标题：" and hidable false.
            if (!it.hidable && it.key == "标题：") {
                binding.titleTv.text = it.value
            }
        }
        super.onOptionsChange()
    }
}
