/*
 * Shows a daily inspection card: the date and weekday labels are copied once from the inherited
 * curDate and curWeek when the view is created. The time label is refreshed on resume and whenever
 * onTimeChange is called. On both of those paths, while isTimeAutoChanged is set, curTime is first
 * overwritten with the current clock; otherwise the stored curTime is shown as is.
 */
package com.quanetra.yddksyxjpk.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetra.yddksyxjpk.databinding.ViewDailyCheckBinding
import com.quanetra.yddksyxjpk.model.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailyCheckView : AbsView<ViewDailyCheckBinding>() {
    override fun getViewBinding(container: ViewGroup?): ViewDailyCheckBinding {
        return ViewDailyCheckBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    /**
     * Location, inspection content and inspector start visible, with a prompt as the location
     * value; longitude, latitude and the remark start with isShow false.
     */
    override var options: List<Option> = listOf(
        Option(key = "地点：", value = "请输入地点"),
        Option(key = "巡检内容：", value = ""),
        Option(key = "巡检人员：", value = ""),
        Option(isShow = false, key = "经度：", value = ""),
        Option(isShow = false, key = "纬度：", value = ""),
        Option(isShow = false, key = "备注：", value = "请点击输入备注")
    )

    override fun onTimeChange() {
        if(isTimeAutoChanged){
            // HH is the 24-hour field, so half past two in the afternoon is stored as 14:30.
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
