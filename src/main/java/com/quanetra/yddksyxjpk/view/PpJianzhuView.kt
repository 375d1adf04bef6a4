/*
 * Defines a construction-record card with a brand image and title header and rows for area,
 * content, unit, coordinates and remarks. Rows live in optionLl. onTimeChange writes the current
 * time into the row tagged with the time key, and onOptionsChange applies the two options with
 * hidable = false to the header before the base class runs.
 */
package com.quanetra.yddksyxjpk.view

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewPpJianzhuBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PpJianzhuView : AbsView<ViewPpJianzhuBinding>() {
    /**
     * In this card the construction entries stay editable; only the two coordinate entries are
     * declared with editable = false.
     */
    override var options = listOf(
        Option(hidable = false,
            key = "品牌图片：", value = "", valueType = Option.TYPE_IMAGE),
        Option(hidable = false,
            key = "标题：", value = "工程记录"),
        Option(
            key = "时间：", value = ""),
        Option(
            key = "地点：", value = ""),
        Option(
            key = "施工区域：", value = "请输入"),
        Option(
            key = "施工内容：", value = "请输入"),
        Option(
            key = "施工单位：", value = "请输入"),
        Option(editable = false,
            key = "经度：", value = ""),
        Option(editable = false,
            key = "纬度：", value = ""),
        Option(
            key = "备注：", value = "请点击输入备注"),
    )

    override fun getViewBinding(container: ViewGroup?): ViewPpJianzhuBinding =
        ViewPpJianzhuBinding.inflate(layoutInflater, container, false)

    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    /**
     * Returns early unless isTimeAutoChanged is set. The time row is found by its tag, which
     * equals the option key, so renaming that key in options without changing it here would
     * silently skip the update.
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
            if (option.hidable) continue

            when(option.key) {
                "品牌图片：" -> {
                    // An empty image value shows the add-picture placeholder. Otherwise the value
                    // is parsed as a Uri and loaded into brandIv.
                    if (option.value.isNotEmpty()) {
                        binding.brandIv.setImageURI(Uri.parse(option.value))
                    } else {
                        binding.brandIv.setImageResource(R.drawable.ic_add_pp_picture)
                    }
                }
                "标题：" -> {
                    // An empty title falls back to a fixed header text that differs from the
                    // declared default title.
                    if (option.value.isNotEmpty()) {
                        binding.titleTv.text = option.value
                    } else {
                        binding.titleTv.text = "工程建筑"
                    }
                }
            }
        }

        super.onOptionsChange()
    }
}
