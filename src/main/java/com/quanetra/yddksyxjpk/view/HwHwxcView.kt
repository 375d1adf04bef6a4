/*
 * Shows a sanitation patrol card whose detail rows and title label both come from one options list
 * placed in optionLl. onOptionsChange copies the title option into titleTv and then runs the
 * inherited handling. onTimeChange writes the current date and time into the value text of the
 * time row rather than into a separate label.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewHwHwxcBinding
import com.quanetra.yddksyxjpk.model.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HwHwxcView : AbsView<ViewHwHwxcBinding>() {
    override fun getViewBinding(container: ViewGroup?): ViewHwHwxcBinding {
        return ViewHwHwxcBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    /**
     * The title row is the only one with hidable false, which is what onOptionsChange matches on;
     * the time value starts empty and is filled by onTimeChange.
     */
    override var options: List<Option> = listOf(
        Option(hidable = false, key = "标题：", value = "环卫巡查"),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "巡查区域：", value = ""),
        Option(key = "巡查结果：", value = "优秀"),
        Option(isShow = false, key = "负责人：", value = ""),
        Option(key = "备注：", value = "点击此处可修改")
    )

    // The time is shown in the option row tagged with its key
    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            val subView = binding.optionLl.findViewWithTag<View>("时间：")
            if (subView != null) {
                subView.findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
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
