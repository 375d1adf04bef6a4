/*
 * Defines a branded record card whose header shows a brand image and title, taken from the two
 * options declared with hidable = false. The other options become rows in optionLl. onTimeChange
 * fills the row tagged with the time key with the current time, and onOptionsChange redraws the
 * header from the option values and then calls the base implementation.
 */
package com.quanetra.yddksyxjpk.view

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewPpBaomaBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PpBaomaView : AbsView<ViewPpBaomaBinding>() {
    /**
     * The image entry uses Option.TYPE_IMAGE and starts empty, so the header shows the placeholder
     * drawable until a value is chosen. The coordinate entries and the last two construction
     * entries are declared with editable = false.
     */
    override var options = listOf(
        Option(hidable = false,
            key = "品牌图片：", value = "", valueType = Option.TYPE_IMAGE),
        Option(hidable = false,
            key = "标题：", value = "自定义品牌"),
        Option(
            key = "时间：", value = ""),
        Option(
            key = "地点：", value = ""),
        Option(
            key = "天气：", value = "请输入天气"),
        Option(editable = false,
            key = "经度：", value = ""),
        Option(editable = false,
            key = "纬度：", value = ""),
        Option(
            key = "工作内容：", value = "请输入内容"),
        Option(
            key = "工作情况：", value = "请输入内容"),
        Option(editable = false,
            key = "施工区域：", value = "请输入内容"),
        Option(editable = false,
            key = "施工内容：", value = "请输入内容"),
        Option(
            key = "备注：", value = "请点击输入备注"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewPpBaomaBinding =
        ViewPpBaomaBinding.inflate(layoutInflater, container, false)

    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    /**
     * Returns early unless isTimeAutoChanged is set, and a missing tagged row is ignored through
     * ?. The pattern writes a dotted date followed by a 24-hour time such as 14:05.
     */
    override fun onTimeChange() {
        if (!isTimeAutoChanged) return

        binding.optionLl.findViewWithTag<View?>("时间：")?.apply {
            findViewById<TextView>(R.id.value_tv).text =
                SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
        }
    }

    override fun onOptionsChange() {
        for (option in options) {
            // Hidable options are skipped, so only the image and title options reach the when.
            if (option.hidable) continue

            when(option.key) {
                "品牌图片：" -> {
                    // An empty image value falls back to the placeholder drawable. Any other value
                    // is parsed as a Uri and loaded into brandIv.
                    if (option.value.isNotEmpty()) {
                        binding.brandIv.setImageURI(Uri.parse(option.value))
                    } else {
                        binding.brandIv.setImageResource(R.drawable.ic_add_pp_picture)
                    }
                }
                "标题：" -> {
                    // An empty title shows a fixed fallback text, which is not the same as the
                    // option's declared default value.
                    if (option.value.isNotEmpty()) {
                        binding.titleTv.text = option.value
                    } else {
                        binding.titleTv.text = "自定义修改"
                    }
                }
            }
        }

        super.onOptionsChange()
    }
}
