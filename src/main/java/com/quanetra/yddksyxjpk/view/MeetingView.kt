/*
 * Defines the meeting-record card. Its options seed the labelled rows held in optionLl.
 * onTimeChange stamps the current time into the row tagged with the time key, and onOptionsChange
 * copies the title option to the header before deferring to the base class.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewMettingBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MeetingView : AbsView<ViewMettingBinding>() {
    /**
     * Only the title entry sets hidable = false, so it is the one option onOptionsChange can push
     * to the header.
     */
    override var options = listOf(
        Option(hidable = false,
            key = "标题：", value = "会议记录"),
        Option(
            key = "时间：", value = ""),
        Option(
            key = "地点：", value = ""),
        Option(
            key = "会议主题：", value = ""),
        Option(
            key = "与会人数：", value = ""),
        Option(
            key = "与会人员：", value = ""),
        Option(editable = false,
            key = "经度：", value = ""),
        Option(editable = false,
            key = "纬度：", value = ""),
    )

    override fun getViewBinding(container: ViewGroup?): ViewMettingBinding =
        ViewMettingBinding.inflate(layoutInflater, container, false)

    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    /**
     * Returns early unless isTimeAutoChanged is set, and the ?. skips the update when no row is
     * tagged with the time key. HH is 24-hour, so 2:05 pm shows as 14:05.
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
            // Hidable options are skipped, so only the title reaches the when, and an empty title
            // is written as is.
            if (option.hidable) continue
            when(option.key) {
                "标题：" -> binding.titleTv.text = option.value
            }
        }

        super.onOptionsChange()
    }
}
