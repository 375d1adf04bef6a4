/*
 * Declares a material purchasing record form and keeps its heading and time row in step with its
 * entries. AbsView inflates it through getViewBinding, searches for rows under getOptionContainer,
 * and calls onTimeChange and onOptionsChange. The two refreshes read isTimeAutoChanged and the
 * options list respectively.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewProjectWzcgBinding
import com.quanetra.yddksyxjpk.model.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProjectWzcgView : AbsView<ViewProjectWzcgBinding>() {
    override var options: List<Option> = listOf(
        Option(hidable = false, key = "标题：", value = "物资采购"),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "采购品名称：", value = ""),
        Option(key = "经办人：", value = ""),
        Option(key = "负责人：", value = ""),
        Option(key = "备注：", value = "点击此处可修改"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewProjectWzcgBinding = ViewProjectWzcgBinding.inflate(layoutInflater, container, false)

    /**
     * onTimeChange searches this same optionLl, so rows must sit under it for the time refresh to
     * find them.
     */
    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            binding.optionLl.findViewWithTag<View>("时间：")?.let {
                it.findViewById<TextView>(R.id.value_tv).text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        options.forEach {
            if (!it.hidable && it.key == "标题：") {
                binding.titleTv.text = it.value
            }
        }
        // The heading is written before the base handling runs, so the title label is already
        // current when super.onOptionsChange starts.
        super.onOptionsChange()
    }
}
