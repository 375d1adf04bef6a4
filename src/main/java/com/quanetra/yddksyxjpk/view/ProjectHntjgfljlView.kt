/*
 * Declares the entries of a concrete pouring volume record and reflects two of them into its
 * layout: the heading label takes the "标题：" value, and the "时间：" row can take the current clock
 * time. The base AbsView calls these overrides. Both lookups rely on each key matching exactly,
 * including its full-width colon.
 */
package com.quanetra.yddksyxjpk.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewProjectHntjgfljlBinding
import com.quanetra.yddksyxjpk.model.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProjectHntjgfljlView : AbsView<ViewProjectHntjgfljlBinding>() {
    override var options: List<Option> = listOf(
        Option(hidable = false, key = "标题：", value = "混泥土浇灌方量记录"),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "施工区域：", value = ""),
        Option(key = "浇筑方量：", value = ""),
        Option(key = "负责人：", value = ""),
        Option(key = "备注：", value = "点击此处可修改"),
    )

    /**
     * Inflating with attach set to false lets container supply layout parameters without adding
     * the view to it; container may be null.
     */
    override fun getViewBinding(container: ViewGroup?): ViewProjectHntjgfljlBinding = ViewProjectHntjgfljlBinding.inflate(layoutInflater, container, false)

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
            if (!it.hidable && it.key == "标题：") {
                binding.titleTv.text = it.value
            }
        }
        super.onOptionsChange()
    }
}
