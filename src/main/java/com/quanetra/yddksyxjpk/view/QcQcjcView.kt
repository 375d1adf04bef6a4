/*
 * Presents the longest option list of these screens, nine entries, to the AbsView base, which gets
 * the binding, the row container and the two hook overrides from here. The title entry feeds the
 * heading text on option changes. The time row is rewritten with the current clock only while
 * automatic time is on.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewQcQcjcBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class QcQcjcView : AbsView<ViewQcQcjcBinding>() {

    /**
     * Only the title entry is built with explicit false flags; every other entry takes the
     * constructor defaults.
     */
    override var options = listOf(
        Option(false, false, false, "标题：", "车辆检查"),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "车牌号：", value = ""),
        Option(key = "检测项目：", value = ""),
        Option(key = "潜在风险：", value = ""),
        Option(key = "检查技师：", value = ""),
        Option(key = "检修单位：", value = ""),
        Option(key = "备注：", value = "点击此处可修改"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewQcQcjcBinding {
        return ViewQcQcjcBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            // A missing row returns null here and the whole update is skipped.
            binding.optionLl.findViewWithTag<View>("时间：")?.apply {
                findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        for (option in options) {
            if (option.hidable) continue
            when (option.key) {
                "标题：" -> {
                    binding.titleTv.text = option.value
                }

            }
        }
        // Called after the title is set, so the base runs with the heading already updated.
        super.onOptionsChange()
    }
}
