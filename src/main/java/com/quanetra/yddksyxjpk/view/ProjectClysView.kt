/*
 * Declares the entries of a material acceptance form as options and keeps two parts of the layout
 * in step with them: the heading label copies the "标题：" value, and the "时间：" row can be refilled
 * from the clock. AbsView calls getViewBinding and getOptionContainer to get the layout, then
 * onTimeChange and onOptionsChange to refresh it. Both refreshes find their targets by comparing
 * the literal option keys, so renaming a key stops its refresh.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewProjectClysBinding
import com.quanetra.yddksyxjpk.model.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProjectClysView : AbsView<ViewProjectClysBinding>() {
    /**
     * The "备注：" entry starts with prompt text rather than an empty string, unlike the other
     * editable entries.
     */
    override var options: List<Option> = listOf(
        Option(hidable = false, key = "标题：", value = "材料验收"),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "材料名称：", value = ""),
        Option(key = "勘察单位：", value = ""),
        Option(key = "验收人：", value = ""),
        Option(key = "备注：", value = "点击此处可修改"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewProjectClysBinding = ViewProjectClysBinding.inflate(layoutInflater, container, false)

    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    override fun onTimeChange() {
        // Rewrites the time row only while isTimeAutoChanged is true; otherwise the row keeps
        // its current text.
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
        super.onOptionsChange()
    }
}
