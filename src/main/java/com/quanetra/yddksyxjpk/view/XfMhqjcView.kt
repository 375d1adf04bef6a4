/*
 * Backs the 灭火器检查 form on AbsView with seven key/value options, one of them a count field. Its
 * binding is inflated without attaching and its rows live in optionLl. The 时间： row gets the
 * current time on demand, and the 标题： value is mirrored into titleTv.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewXfMhqjcBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class XfMhqjcView : AbsView<ViewXfMhqjcBinding>() {
    override var options: List<Option> = listOf(
        Option(false, false, false, "标题：", "灭火器检查"),
        Option(false, false, false, "时间：", ""),
        Option(false, false, false, "地点：", ""),
        Option(false, false, false, "受检单位：", ""),
        Option(false, false, false, "灭火器数量：", ""),
        Option(false, false, false, "检察员：", ""),
        Option(false, false, false, "备注：", "点击此处可修改"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewXfMhqjcBinding {
        // attachToParent is false, so container only supplies layout params and the caller must
        // add the returned view.
        return ViewXfMhqjcBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            // Looks up the row by the exact tag string; if none matches, nothing is written.
            binding.optionLl.findViewWithTag<View>("时间：")?.let {
                it.findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        options.forEach {
            if (it.hidable) return@forEach
            // If several visible options share this key, the last one wins, because the loop never
            // breaks.
            if (it.key == "标题：") {
                binding.titleTv.text = it.value
            }
        }
        super.onOptionsChange()
    }
}
