/*
 * Supplies a cleaning-service watermark whose rows all come from the option list. No option has
 * hidable false and onOptionsChange is not overridden, so every option is left to the base class.
 * The one local behaviour is rewriting the time row with the formatted current time while
 * isTimeAutoChanged is true.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewCleanBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CleanView : AbsView<ViewCleanBinding>() {
    override var options = listOf(
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "服务内容：", value = ""),
        Option(key = "服务区域：", value = ""),
        Option(key = "负责人：", value = ""),
        Option(isShow = false, key = "经度：", value = ""),
        Option(isShow = false, key = "纬度：", value = ""),
        Option(isShow = false, key = "备注：", value = "请点击输入备注")
    )

    override fun getViewBinding(container: ViewGroup?): ViewCleanBinding {
        return ViewCleanBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            // The row is found by a tag equal to the time key. If no such row exists, ?.run skips
            // the update.
            binding.optionLl.findViewWithTag<View>("时间：")?.run {
                // The SimpleDateFormat is created per call, with a dotted, zero-padded date and a
                // 24-hour time.
                findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

}
