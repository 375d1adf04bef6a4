/*
 * Declares an evening meeting form and mirrors its entries into the layout: the heading label
 * follows the "标题：" value, and the "时间：" row can be refilled with the current time. AbsView calls
 * the overrides and holds the binding and the isTimeAutoChanged flag they read.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewProjectWlhBinding
import com.quanetra.yddksyxjpk.model.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProjectWlhView : AbsView<ViewProjectWlhBinding>() {
    /**
     * There are six entries and no coordinate rows; the title is the only entry declared with
     * hidable false.
     */
    override var options: List<Option> = listOf(
        Option(hidable = false, key = "标题：", value = "晚例会"),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "主持人：", value = ""),
        Option(key = "建筑单位：", value = ""),
        Option(key = "备注：", value = "点击此处可修改"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewProjectWlhBinding = ViewProjectWlhBinding.inflate(layoutInflater, container, false)

    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    override fun onTimeChange() {
        // No update unless isTimeAutoChanged is true.
        if (isTimeAutoChanged) {
            binding.optionLl.findViewWithTag<View>("时间：")?.let {
                it.findViewById<TextView>(R.id.value_tv).text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        options.forEach {
            // Every entry is checked, so if two matched, the last one's value would end up on the
            // heading; if none match, titleTv keeps its earlier text.
            if (!it.hidable && it.key == "标题：") {
                binding.titleTv.text = it.value
            }
        }
        super.onOptionsChange()
    }
}
