/*
 * Builds a time-stamp overlay whose defaults add hidden, empty "经度：" and "纬度：" rows to the
 * location, weather and remark rows. It inflates its binding and hands the base class the row
 * container. Date and week are written once after the view is created. The time label is rewritten
 * on each onTimeChange call and on resume, using the clock when isTimeAutoChanged is set and the
 * stored curTime otherwise.
 */
package com.quanetra.yddksyxjpk.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetra.yddksyxjpk.databinding.ViewTimeSiteBinding
import com.quanetra.yddksyxjpk.model.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeSiteView : AbsView<ViewTimeSiteBinding>() {
    
    override var isKeyShow: Boolean = false
    
    override var options: List<Option> = listOf(
        Option(key = "地点：", value = "请输入地点"),
        Option(key = "天气：", value = "请输入天气"),
        Option(isShow = false, key = "经度：", value = ""),
        Option(isShow = false, key = "纬度：", value = ""),
        Option(isShow = false, key = "备注：", value = "")
    )
    
    override fun getViewBinding(container: ViewGroup?): ViewTimeSiteBinding {
        return ViewTimeSiteBinding.inflate(layoutInflater, container, false)
    }
    
    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }
    
    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            curTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        }
        binding.timeTv.text = curTime
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dateTv.text = curDate
        binding.weekTv.text = curWeek
    }
    
    override fun onResume() {
        // super.onResume runs first and the label is refreshed after it, so with auto time on,
        // returning to the screen shows the current minute rather than the one stored earlier.
        super.onResume()
        if (isTimeAutoChanged) {
            curTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        }
        binding.timeTv.text = curTime
    }
}
