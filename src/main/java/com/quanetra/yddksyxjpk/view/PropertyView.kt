/*
 * Provides a template screen to the AbsView base that has no heading of its own. Unlike the
 * sibling screens it does not override onOptionsChange, so option changes go only through the base
 * handling. It inflates its binding, exposes the option row container and keeps the time row
 * current.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewPropertyBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PropertyView : AbsView<ViewPropertyBinding>() {

    /**
     * The "负责人：", "经度：" and "纬度：" entries are built with three explicit false flags; the rest rely
     * on the constructor defaults.
     */
    override var options = listOf(
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "工作内容：", value = ""),
        Option(key = "工作区域：", value = ""),
        Option(false, false, false, "负责人：", ""),
        Option(key = "备注：", value = "点击此处编辑备注"),
        Option(false, false, false, "经度：", ""),
        Option(false, false, false, "纬度：", ""),
    )

    override fun getViewBinding(container: ViewGroup?):ViewPropertyBinding  {
        return ViewPropertyBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    override fun onTimeChange() {
        // Skipped entirely when automatic time is off, which leaves any text already in the row as
        // it was.
        if (isTimeAutoChanged) {
            binding.optionLl.findViewWithTag<View>("时间：")?.apply {
                findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

}
