/*
 * Shows a festival card with the same flow as the daily inspection card. Date and weekday are
 * copied from curDate and curWeek when the view is created. The time label is refreshed on resume
 * and on onTimeChange, and takes the current clock only while isTimeAutoChanged is set. It
 * overrides isKeyShow to false and supplies its own rows for optionLl.
 */
package com.quanetra.yddksyxjpk.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetra.yddksyxjpk.databinding.ViewFestivalBinding
import com.quanetra.yddksyxjpk.model.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FestivalView : AbsView<ViewFestivalBinding>() {
    /**
     * Starts false; setting it only stores the value.
     */
    override var isKeyShow = false

    override fun getViewBinding(container: ViewGroup?): ViewFestivalBinding {
        return ViewFestivalBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    /**
     * Only the location row starts shown, with a prompt to enter the place as its value;
     * longitude, latitude and remark start hidden.
     */
    override var options: List<Option> = listOf(
        Option(key = "地点：", value = "请输入地点"),
        Option(isShow = false, key = "经度：", value = ""),
        Option(isShow = false, key = "纬度：", value = ""),
        Option(isShow = false, key = "备注：", value = "请输入备注")
    )

    override fun onTimeChange() {
        if(isTimeAutoChanged){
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
        super.onResume()
        if(isTimeAutoChanged){
            curTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        }
        binding.timeTv.text = curTime
    }
}
