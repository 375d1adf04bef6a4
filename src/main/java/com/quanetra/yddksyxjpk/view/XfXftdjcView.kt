/*
 * Renders the 消防通道检查 form on AbsView from seven key/value options, ending in a remark with
 * placeholder text. The binding supplies optionLl for the rows and titleTv for the heading. Time
 * and title updates both find their target by an exact tag or key string match.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewXfXftdjcBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class XfXftdjcView : AbsView<ViewXfXftdjcBinding>() {
    /**
     * The 时间： value starts empty and is filled only by onTimeChange, and only while auto time is
     * on.
     */
    override var options: List<Option> = listOf(
        Option(false, false, false, "标题：", "消防通道检查"),
        Option(false, false, false, "时间：", ""),
        Option(false, false, false, "地点：", ""),
        Option(false, false, false, "受检单位：", ""),
        Option(false, false, false, "检察员：", ""),
        Option(false, false, false, "畅通情况：", ""),
        Option(false, false, false, "备注：", "点击此处可修改"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewXfXftdjcBinding {
        return ViewXfXftdjcBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            binding.optionLl.findViewWithTag<View>("时间：")?.let {
                // Formats the current moment as yyyy.MM.dd HH:mm in the default locale, creating a
                // new formatter on each call.
                it.findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        options.forEach {
            if (it.hidable) return@forEach
            if (it.key == "标题：") {
                binding.titleTv.text = it.value
            }
        }
        // The title is written before AbsView's own option handling runs.
        super.onOptionsChange()
    }
}
