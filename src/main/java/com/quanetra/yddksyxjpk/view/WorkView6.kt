/*
 * Builds an overlay with no title option, showing time, coordinates, location, weather and remark
 * as rows in optionLl. When isTimeAutoChanged is set, onTimeChange writes the current time,
 * formatted yyyy.MM.dd HH:mm, into the value_tv of the child tagged "时间："; otherwise the row is
 * left alone.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewWork6Binding
import com.quanetra.yddksyxjpk.model.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WorkView6 : AbsView<ViewWork6Binding>() {
    
    override var options: List<Option> = listOf(
        Option(key = "时间：", value = ""),
        Option(key = "经度：", value = ""),
        Option(key = "纬度：", value = ""),
        Option(key = "地点：", value = "请输入地点"),
        Option(key = "天气：", value = "请输入天气"),
        Option(key = "备注：", value = "点击此处可修改")
    )
    
    override fun getViewBinding(container: ViewGroup?): ViewWork6Binding {
        return ViewWork6Binding.inflate(layoutInflater, container, false)
    }
    
    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }
    
    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            val timeItem = binding.optionLl.findViewWithTag<View>("时间：")
            if (timeItem != null) {
                timeItem.findViewById<TextView>(R.id.value_tv).text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }
    
    override fun onOptionsChange() {
        // The default list has no "标题：" entry, so titleTv is set only if options is replaced by a
        // list holding a non-hidable "标题：" item. super.onOptionsChange runs afterwards either way.
        for (item in options) {
            if (!item.hidable && item.key == "标题：") {
                binding.titleTv.text = item.value
            }
        }
        super.onOptionsChange()
    }
}
