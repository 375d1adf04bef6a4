/*
 * Supplies one template screen to the AbsView base: its own inflated binding, the layout that
 * holds the option rows, and the option list with its starting values. On each time tick it writes
 * the current clock into the time row if automatic time is on. On an options change it copies the
 * title option into the heading, then runs the base handling.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewProjectXmxcBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProjectXmxcView : AbsView<ViewProjectXmxcBinding>() {

    override var options = listOf(
        Option(false, false, false, "标题：", "项目巡查"),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "建筑单位：", value = ""),
        Option(key = "勘察单位：", value = ""),
        Option(key = "备注：", value = "点击此处可修改"),
        Option(false, false, false, "经度：", ""),
        Option(false, false, false, "纬度：", ""),
    )

    override fun getViewBinding(container: ViewGroup?): ViewProjectXmxcBinding {
        return ViewProjectXmxcBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            // Lookup is by a tag equal to the key text, so the "时间：" string here must match the
            // row's tag exactly; if no row carries that tag, nothing is written.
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
        super.onOptionsChange()
    }
}
