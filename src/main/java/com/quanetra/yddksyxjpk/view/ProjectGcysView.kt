/*
 * Declares the entries of a project acceptance form and keeps the heading label and the "時間" row
 * in step with them: the heading mirrors the "标题：" entry, and the "时间：" row can be refilled from
 * the clock. AbsView supplies the binding, layoutInflater and isTimeAutoChanged, and it calls the
 * overrides here. Both refreshes match entries and rows by their exact key text.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewProjectGcysBinding
import com.quanetra.yddksyxjpk.model.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProjectGcysView : AbsView<ViewProjectGcysBinding>() {
    /**
     * The last two entries, "经度：" and "纬度：", start empty and are declared with hidable false; no
     * code in this class writes to them.
     */
    override var options: List<Option> = listOf(
        Option(hidable = false, key = "标题：", value = "工程验收"),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "项目名称：", value = ""),
        Option(key = "施工区域：", value = ""),
        Option(key = "验收内容：", value = ""),
        Option(key = "备注：", value = "点击此处可修改"),
        Option(key = "经度：", value = "", hidable = false),
        Option(key = "纬度：", value = "", hidable = false)
    )

    override fun getViewBinding(container: ViewGroup?): ViewProjectGcysBinding = ViewProjectGcysBinding.inflate(layoutInflater, container, false)

    override fun getOptionContainer(): LinearLayoutCompat = binding.optionLl

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            binding.optionLl.findViewWithTag<View>("时间：")?.let {
                it.findViewById<TextView>(R.id.value_tv).text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        options.forEach {
            // The heading follows the "标题：" entry only when its hidable is false.
            if (!it.hidable && it.key == "标题：") {
                binding.titleTv.text = it.value
            }
        }
        super.onOptionsChange()
    }
}
