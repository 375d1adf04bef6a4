/*
 * Gives the AbsView base one more template screen: an option list with the title first, the
 * inflated binding, and its option container. Time ticks update the time row while automatic time
 * is on. Option changes push the title value into the heading before the base processes them.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewQcQcbyBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class QcQcbyView : AbsView<ViewQcQcbyBinding>() {

    override var options = listOf(
        Option(false, false, false, "标题：", "汽车保养"),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "车牌号：", value = ""),
        Option(key = "保养项目：", value = ""),
        Option(key = "车间技工：", value = ""),
        Option(key = "备注：", value = "点击此处可修改"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewQcQcbyBinding {
        return ViewQcQcbyBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            binding.optionLl.findViewWithTag<View>("时间：")?.apply {
                // A new formatter is built on each call with the default locale. It yields
                // year.month.day followed by hours and minutes on a 24-hour clock, so the row is
                // accurate to the minute.
                findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        for (option in options) {
            if (option.hidable) continue
            when (option.key) {
                "标题：" -> {
                    binding.titleTv.text = option.value
                }
            }
        }
        super.onOptionsChange()
    }
}
