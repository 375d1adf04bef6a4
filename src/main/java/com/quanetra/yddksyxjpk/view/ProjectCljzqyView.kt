/*
 * Defines the material witness-sampling card. Its options become rows in optionLl. onTimeChange
 * stamps the current time into the row whose tag is the time key, and onOptionsChange copies the
 * title option, the only one with hidable = false, into the header before calling the base
 * implementation.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewProjectCljzqyBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProjectCljzqyView : AbsView<ViewProjectCljzqyBinding>() {
    override var options = listOf(
        Option(hidable = false,
            key = "标题：", value = "材料见证取样"),
        Option(
            key = "时间：", value = ""),
        Option(
            key = "地点：", value = ""),
        Option(
            key = "见证内容：", value = ""),
        Option(
            key = "见证人：", value = ""),
        Option(
            key = "负责人：", value = ""),
        Option(
            key = "备注：", value = "点击此处可修改"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewProjectCljzqyBinding =
        ViewProjectCljzqyBinding.inflate(layoutInflater, container, false)

    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    /**
     * Returns early unless isTimeAutoChanged is set. The lookup relies on the row tag matching the
     * option key, and a missing row is skipped through ?.
     */
    override fun onTimeChange() {
        if (!isTimeAutoChanged) return

        binding.optionLl.findViewWithTag<View?>("时间：")?.apply {
            findViewById<TextView>(R.id.value_tv).text =
                SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
        }
    }

    override fun onOptionsChange() {
        for (option in options) {
            // Only the title survives this filter. Its value is copied even when empty, with no
            // fallback text, unlike the branded cards.
            if (option.hidable) continue
            when(option.key) {
                "标题：" -> binding.titleTv.text = option.value
            }
        }

        super.onOptionsChange()
    }
}
