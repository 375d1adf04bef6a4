/*
 * Builds an overlay whose default title is "工作记录", followed by location, weather, hidden
 * coordinate rows and a remark row. It inflates its binding and gives the base class the row
 * container. onOptionsChange copies the title option into titleTv before the base handling runs.
 * Date and week are written once after the view is created. The time label follows the clock when
 * isTimeAutoChanged is set, and the stored curTime otherwise.
 */
package com.quanetra.yddksyxjpk.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetra.yddksyxjpk.databinding.ViewWork2Binding
import com.quanetra.yddksyxjpk.model.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WorkView2 : AbsView<ViewWork2Binding>() {
    
    override var options: List<Option> = listOf(
        Option(hidable = false, key = "标题：", value = "工作记录"),
        Option(key = "地点：", value = "请输入地点"),
        Option(key = "天气：", value = "请输入天气"),
        Option(isShow = false, key = "经度：", value = ""),
        Option(isShow = false, key = "纬度：", value = ""),
        Option(key = "备注：", value = "点击此处可修改")
    )
    
    override fun getViewBinding(container: ViewGroup?): ViewWork2Binding {
        return ViewWork2Binding.inflate(layoutInflater, container, false)
    }
    
    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }
    
    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            curTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        }
        // When timeTv is GONE the text is left as is, although curTime is still refreshed;
        // onResume below writes the label without this check.
        if (binding.timeTv.visibility != View.GONE) {
            binding.timeTv.text = curTime
        }
    }
    
    override fun onOptionsChange() {
        for (item in options) {
            // Matches only an entry that is not hidable and is keyed "标题：", as the first default
            // is; if several match, the last one's value stays.
            if (!item.hidable && item.key == "标题：") {
                binding.titleTv.text = item.value
            }
        }
        super.onOptionsChange()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dateTv.text = curDate
        binding.weekTv.text = curWeek
    }
    
    override fun onResume() {
        super.onResume()
        if (isTimeAutoChanged) {
            curTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        }
        binding.timeTv.text = curTime
    }
}
