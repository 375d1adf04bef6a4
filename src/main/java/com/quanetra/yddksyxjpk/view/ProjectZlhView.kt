/*
 * Another AbsView template screen, set apart from the others here by an option list that has no
 * "经度：" or "纬度：" entries. The overrides hand the base its binding and option container, and react
 * to its time and option-change hooks. The title entry drives the heading text, and the time row
 * follows the clock only while automatic time is on.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewProjectZlhBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProjectZlhView : AbsView<ViewProjectZlhBinding>() {

    override var options = listOf(
        Option(false, false, false, "标题：", "早例会"),
        Option(key = "主持人：", value = ""),
        Option(key = "建筑单位：", value = ""),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "备注：", value = "点击此处可修改"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewProjectZlhBinding {
        return ViewProjectZlhBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            binding.optionLl.findViewWithTag<View>("时间：")?.apply {
                findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        for (option in options) {
            // Hidable options are skipped, so a title option flagged hidable leaves the heading
            // untouched; only the "标题：" key is handled, and every other key falls through the
            // when.
            if (option.hidable) continue
            when (option.key) {
                "标题：" -> {
                    binding.titleTv.text = option.value
                }
            }
        }
        super.onOptionsChange()
    }

}
