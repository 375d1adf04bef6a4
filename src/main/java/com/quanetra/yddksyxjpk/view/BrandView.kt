/*
 * Builds a brand watermark from a list of key/value options and applies them to the bound layout.
 * The brand image option drives the header picture, and the time row can be rewritten with the
 * current clock. Only options with hidable false are read in onOptionsChange. Everything else,
 * along with the option container returned here, is left to the base class.
 */
package com.quanetra.yddksyxjpk.view

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.ViewBrandBinding
import com.quanetra.yddksyxjpk.model.Option

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BrandView : AbsView<ViewBrandBinding>() {
    /**
     * The keys are matched literally below, including the full-width colon, so editing one
     * silently stops its update.
     */
    override var options = listOf(
        Option(hidable = false, key = "品牌图片：", value = "", valueType = Option.TYPE_IMAGE),
        Option(key = "时间：", value = ""),
        Option(key = "地点：", value = ""),
        Option(key = "天气：", value = "请输入天气"),
        Option(isShow = false, key = "经度：", value = ""),
        Option(isShow = false, key = "纬度：", value = "")
    )

    override fun getViewBinding(container: ViewGroup?): ViewBrandBinding {
        return ViewBrandBinding.inflate(layoutInflater, container, false)
    }

    override fun getOptionContainer(): LinearLayoutCompat {
        return binding.optionLl
    }

    override fun onTimeChange() {
        if (isTimeAutoChanged) {
            // If no child carries this tag, the lookup returns null and ?.run skips the update.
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
                    "品牌图片：" -> {
                        // The empty default falls back to the bundled ic_brand drawable, and any
                        // other value is parsed as a Uri.
                        if (it.value.isNotEmpty()) {
                            binding.brandIv.setImageURI(Uri.parse(it.value))
                        } else {
                            binding.brandIv.setImageResource(R.drawable.ic_brand)
                        }
                    }
                }
            }
        }
        // The header image is set before the base implementation runs.
        super.onOptionsChange()
    }

}
