/*
 * Builds a business-card watermark. The name, position and contact options fill three text views,
 * and the QR option fills the card image or falls back to a bundled drawable. The time row is
 * refreshed from the clock when isTimeAutoChanged is true. Only options with hidable false reach
 * the when block; the base class receives the rest and the option container.
 */
package com.quanetra.yddksyxjpk.view

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewCardBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CardView : AbsView<ViewCardBinding>() {
    /**
     * The time option follows the location option in this list. The time update does not depend on
     * list order, because it finds its row by tag.
     */
    override var options = listOf(
        Option(hidable = false, key = "二维码：", value = "", valueType = Option.TYPE_IMAGE),
        Option(hidable = false, key = "姓名：", value = "姓名"),
        Option(hidable = false, key = "职位：", value = "职位"),
        Option(hidable = false, key = "联系方式：", value = "联系方式"),
        Option(key = "业务内容：", value = "请输入业务内容"),
        Option(key = "地点：", value = ""),
        Option(key = "时间：", value = ""),
        Option(isShow = false, key = "经度：", value = ""),
        Option(isShow = false, key = "纬度：", value = ""),
        Option(isShow = false, key = "备注：", value = "请点击输入备注")
    )

    override fun getViewBinding(container: ViewGroup?): ViewCardBinding {
        return ViewCardBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            // A missing tagged row yields null, and ?.run then does nothing.
            binding.optionLl.findViewWithTag<View>("时间：")?.run {
                findViewById<TextView>(R.id.value_tv).text =
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    override fun onOptionsChange() {
        options.forEach {
            // The business-content and location options have hidable true by default and never
            // touch the header views here.
            if (!it.hidable) {
                when (it.key) {
                    "姓名：" -> {
                        binding.nameTv.text = it.value
                    }
                    "职位：" -> {
                        binding.careerTv.text = it.value
                    }
                    "联系方式：" -> {
                        binding.phoneTv.text = it.value
                    }
                    "二维码：" -> {
                        // The empty default shows the bundled ic_card image. Otherwise the value
                        // is parsed as a Uri.
                        if (it.value.isNotEmpty()) {
                            binding.cardIv.setImageURI(Uri.parse(it.value))
                        } else {
                            binding.cardIv.setImageResource(R.drawable.ic_card)
                        }
                    }
                }
            }
        }
        // Card fields are set before the base implementation runs.
        super.onOptionsChange()
    }

}
