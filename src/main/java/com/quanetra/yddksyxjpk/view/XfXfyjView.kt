/*
 * Presents the 消防用具 form through AbsView, reusing the ViewXfXfylBinding layout. Seven key/value
 * options feed the rows in optionLl. The 时间： row takes the current time when auto time is on, and
 * the 标题： option drives titleTv.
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

class XfXfyjView : AbsView<ViewXfXfylBinding>() {
    /**
     * The last option carries placeholder text, while the middle fields start empty.
     */
    override var options: List<Option> = listOf(
        Option(false, false, false, "标题：", "消防用具"),
        Option(false, false, false, "时间：", ""),
        Option(false, false, false, "地点：", ""),
        Option(false, false, false, "受检单位：", ""),
        Option(false, false, false, "用具名称：", ""),
        Option(false, false, false, "用具情况：", ""),
        Option(false, false, false, "整改建议：", "点击此处修改内容"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewXfXfylBinding {
        return ViewXfXfylBinding.inflate(layoutInflater, container, false)
    }

    /**
     * This is the container that holds the option rows, and it is the one onTimeChange searches by
     * tag.
     */
    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            binding.optionLl.findViewWithTag<View>("时间：")?.let {
                it.findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        options.forEach {
            // Hidable options are skipped, so only a non-hidable 标题： entry changes titleTv; all
            // other keys are left to AbsView.
            if (it.hidable) return@forEach
            if (it.key == "标题：") {
                binding.titleTv.text = it.value
            }
        }
        super.onOptionsChange()
    }
}
