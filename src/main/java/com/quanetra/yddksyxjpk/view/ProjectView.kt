/*
 * Declares a general project record form whose heading label and time row follow its entries.
 * AbsView builds the view through getViewBinding, takes getOptionContainer as the parent to
 * search, and calls onTimeChange and onOptionsChange. The time refresh reads isTimeAutoChanged
 * from the base, and the heading refresh reads the options list declared here.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewProjectBinding
import com.quanetra.yddksyxjpk.model.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProjectView : AbsView<ViewProjectBinding>() {
    /**
     * Nine entries; the first and the last three are hidable = false. Every key ends in a
     * full-width colon, and both the tag lookup and the title check compare keys literally.
     */
    override var options: List<Option> = listOf(
        Option(hidable = false, key = "标题：", value = "工程记录"),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "项目名称：", value = ""),
        Option(key = "施工单位：", value = ""),
        Option(key = "施工内容：", value = ""),
        Option(hidable = false, key = "记录人：", value = ""),
        Option(hidable = false, key = "经度：", value = ""),
        Option(hidable = false, key = "纬度：", value = "")
    )

    override fun getViewBinding(container: ViewGroup?): ViewProjectBinding = ViewProjectBinding.inflate(layoutInflater, container, false)

    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            binding.optionLl.findViewWithTag<View>("时间：")?.let {
                // A new formatter is created on each call, so no SimpleDateFormat instance, which
                // is not thread-safe, is shared. The pattern gives a four-digit year, month and
                // day joined by dots, then 24-hour hours and minutes, with no seconds.
                it.findViewById<TextView>(R.id.value_tv).text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        options.forEach {
            if (!it.hidable && it.key == "标题：") {
                binding.titleTv.text = it.value
            }
        }
        super.onOptionsChange()
    }
}
