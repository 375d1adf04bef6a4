/*
 * Drives the 消防演练 form on AbsView with six key/value options. Option rows go into optionLl. The
 * 时间： row is stamped with the current time when AbsView's flag allows it, and title edits reach
 * titleTv.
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

class XfXfylView : AbsView<ViewXfXfylBinding>() {
    override var options: List<Option> = listOf(
        Option(false, false, false, "标题：", "消防演练"),
        Option(false, false, false, "时间：", ""),
        Option(false, false, false, "地点：", ""),
        Option(false, false, false, "单位：", ""),
        Option(false, false, false, "演练项目：", ""),
        Option(false, false, false, "备注：", "点击此处可修改"),
    )

    /**
     * Inflated with attachToParent false, so the caller is responsible for adding the root to
     * container.
     */
    override fun getViewBinding(container: ViewGroup?): ViewXfXfylBinding {
        return ViewXfXfylBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    override fun onTimeChange() {
        // When the flag is off, the row keeps its current text. HH gives 24-hour times, so 9 pm
        // reads 21:00.
        if (isTimeAutoChanged) {
            binding.optionLl.findViewWithTag<View>("时间：")?.let {
                it.findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        options.forEach {
            if (it.hidable) return@forEach
            if (it.key == "标题：") {
                // Empty title values are copied as they are, which leaves titleTv blank.
                binding.titleTv.text = it.value
            }
        }
        super.onOptionsChange()
    }
}
