/*
 * Plugs a seven-entry template into the AbsView base: the binding and option row container come
 * from here, and the two hook overrides keep the heading and the time row in step with the data.
 * The heading mirrors the title option's value. The time row shows the current clock when
 * automatic time is enabled.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewQcQcwxBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class QcQcwxView : AbsView<ViewQcQcwxBinding>() {

    /**
     * Every entry except the title starts with an empty value or a placeholder remark.
     */
    override var options = listOf(
        Option(false, false, false, "标题：", "汽车维修"),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "车辆故障：", value = ""),
        Option(key = "维修建议：", value = ""),
        Option(key = "车牌号：", value = ""),
        Option(key = "备注：", value = "点击此处可修改"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewQcQcwxBinding {
        return ViewQcQcwxBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            binding.optionLl.findViewWithTag<View>("时间：")?.apply {
                findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        for (option in options) {
            // Hidable options are passed over before the key check, so a hidable title is never
            // copied to the heading.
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
