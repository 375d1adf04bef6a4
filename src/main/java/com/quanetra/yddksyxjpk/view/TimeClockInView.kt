/*
 * Drives a clock-style screen that shows time, date and weekday in dedicated text views instead of
 * option rows, with isKeyShow overridden to false. The time view is refreshed on each time tick
 * and on every resume. Date and weekday are set once, when the view is created.
 */
package com.quanetra.yddksyxjpk.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.databinding.ViewTimeClockInBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeClockInView : AbsView<ViewTimeClockInBinding>() {

    override var isKeyShow: Boolean = false

    override var options = listOf(
        Option(key = "地点：", value = "请输入地点"),
        Option(key = "天气：", value = "请输入天气"),
        Option(false, false, false, "备注：", "")
    )

    override fun getViewBinding(container: ViewGroup?): ViewTimeClockInBinding {
        return ViewTimeClockInBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            // Only hours and minutes on a 24-hour clock, such as 09:05; when automatic time is
            // off, the stored curTime is shown unchanged.
            curTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        }
        binding.timeTv.text = curTime
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs the base setup first so that binding is ready before the date and weekday views are
        // filled.
        super.onViewCreated(view, savedInstanceState)
        binding.dateTv.text = curDate
        binding.weekTv.text = curWeek
    }

    override fun onResume() {
        // Repeats the tick logic so the time is current as soon as the screen resumes, even before
        // any time tick arrives.
        super.onResume()
        if (isTimeAutoChanged) {
            curTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        }
        binding.timeTv.text = curTime
    }

}
