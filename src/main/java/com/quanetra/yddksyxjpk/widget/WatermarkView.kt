/*
 * Shows a watermark as a vertical card: a fixed-height header inflated from the watermark's layout
 * resource, then one key/value row per visible entry. setWatermark removes all children before
 * adding new ones, so it can be called again with a different watermark.
 */
package com.quanetra.yddksyxjpk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.RowWatermarkInfoBinding
import com.quanetra.yddksyxjpk.model.Watermarks
import kotlin.math.roundToInt

class WatermarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Ten density-independent pixels, used both as the card padding and as the gap under the
     * header.
     */
    private val space by lazy { (10 * resources.displayMetrics.density).roundToInt() }

    init {
        background = ContextCompat.getDrawable(context, R.drawable.bg_watermark)
        orientation = VERTICAL
        setPadding(space)
    }


    fun setWatermark(watermark: Watermarks) {
        removeAllViews()
        // Inflated with no parent, so the layout params are set when the view is added.
        inflate(
            context, watermark.tagId, null
        ).apply {
            // A 44dp header; at density 2.0 this is 88 pixels.
            val height = (44 * resources.displayMetrics.density).roundToInt()
            val params = LayoutParams(LayoutParams.MATCH_PARENT, height)
            params.bottomMargin = space
            addView(this, params)
        }
        watermark.list.forEach {
            // Hidden entries get no row, so they leave no gap.
            if (!it.isShow) return@forEach
            RowWatermarkInfoBinding.inflate(LayoutInflater.from(context)).apply {
                keyTv.text = it.key
                valueTv.text = it.value
                val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                addView(this.root, params)
            }
        }
    }
}
