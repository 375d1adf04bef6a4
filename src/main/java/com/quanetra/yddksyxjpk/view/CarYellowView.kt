/*
 * Produces a licence-plate watermark where the plate label's text comes from the number option and
 * its background from the colour option. The time row is replaced with the formatted current time
 * whenever isTimeAutoChanged is true. onOptionsChange handles only options whose hidable is false,
 * then defers to the base implementation. The binding and option container are supplied here for
 * the base class to use.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewCarYellowBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CarYellowView : AbsView<ViewCarYellowBinding>() {
    /**
     * The when blocks below use these exact keys, so a key changed here must be changed there too.
     */
    override var options = listOf(
        Option(hidable = false, key = "车牌号：", value = "湘A·12345"),
        Option(hidable = false, key = "车牌颜色：", value = "颜色（蓝牌/绿牌/黄牌）"),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(isShow = false, key = "经度：", value = ""),
        Option(isShow = false, key = "纬度：", value = ""),
        Option(isShow = false, key = "备注：", value = "请点击输入备注")
    )

    override fun getViewBinding(container: ViewGroup?): ViewCarYellowBinding {
        return ViewCarYellowBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            // findViewWithTag returns null when no row has this tag, and the update is then
            // skipped.
            binding.optionLl.findViewWithTag<View>("时间：")?.run {
                findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        options.forEach {
            if (!it.hidable) {
                when (it.key) {
                    "车牌号：" -> {
                        // The value is copied verbatim, so the default plate text shows until it
                        // is replaced.
                        binding.numberTv.text = it.value
                    }
                    "车牌颜色：" -> {
                        // Each colour word maps to exactly one drawable. An unmatched value sets
                        // nothing and keeps the earlier background.
                        when (it.value) {
                            "蓝牌" -> binding.numberTv.setBackgroundResource(R.drawable.ic_car_blue)
                            "绿牌" -> binding.numberTv.setBackgroundResource(R.drawable.ic_car_green)
                            "黄牌" -> binding.numberTv.setBackgroundResource(R.drawable.ic_car_yellow)
                        }
                    }
                }
            }
        }
        // The plate label is set before the base class handles the remaining options.
        super.onOptionsChange()
    }
}
