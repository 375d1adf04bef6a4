/*
 * Builds the 电器设备检查 form on AbsView from seven key/value options. Option rows sit in optionLl.
 * onTimeChange stamps the current time into the row tagged 时间：. onOptionsChange copies the title
 * option into titleTv before deferring to AbsView.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewXfXfylBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class XfDqsbjcView : AbsView<ViewXfXfylBinding>() {
    /**
     * Keys keep the full-width colon because the lookups below match 标题： and 时间： exactly, so
     * changing a key string breaks them.
     */
    override var options: List<Option> = listOf(
        Option(false, false, false, "标题：", "电器设备检查"),
        Option(false, false, false, "时间：", ""),
        Option(false, false, false, "地点：", ""),
        Option(false, false, false, "受检单位：", ""),
        Option(false, false, false, "巡查员：", ""),
        Option(false, false, false, "合规情况：", ""),
        Option(false, false, false, "备注：", "点击此处可修改"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewXfXfylBinding {
        return ViewXfXfylBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    override fun onTimeChange() {
        // Runs only when AbsView's flag is set. If no row carries the tag, ?.let skips it. HH is
        // 24-hour, so 2 pm shows as 14:00.
        if (isTimeAutoChanged) {
            binding.optionLl.findViewWithTag<View>("时间：")?.let {
                it.findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        options.forEach {
            // return@forEach acts as continue, so a hidable title option is never copied into
            // titleTv.
            if (it.hidable) return@forEach
            if (it.key == "标题：") {
                binding.titleTv.text = it.value
            }
        }
        super.onOptionsChange()
    }
}
