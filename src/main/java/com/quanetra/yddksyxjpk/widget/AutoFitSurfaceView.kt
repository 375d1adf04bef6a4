/*
 * Provides a SurfaceView that fills the width it is offered and derives its height from a stored
 * width-to-height ratio. setAspectRatio stores the ratio and requests a new layout only when the
 * ratio changes. onMeasure applies the ratio and falls back to normal SurfaceView measuring while
 * it is unset.
 */
package com.quanetra.yddksyxjpk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import kotlin.math.roundToInt

/**
 * 按预览尺寸比例测量的相机预览
 */
class AutoFitSurfaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : SurfaceView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This is the width divided by the height of the last valid size; 0 means unset.
     */
    private var ratio = 0f

    /**
     * 预览尺寸是横向的（如 1920x1080），竖屏下宽度占满，高度 = 宽度 * width / height
     */
    fun setAspectRatio(width: Int, height: Int) {
        // Non-positive sizes keep the old ratio, which also prevents a division by zero.
        if (width <= 0 || height <= 0) return
        val newRatio = width.toFloat() / height
        if (newRatio != ratio) {
            ratio = newRatio
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //未设置比例时按布局参数测量
        if (ratio == 0f) return
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored. For example, a 1920x1080 preview gives a ratio of about
        // 1.778, so an offered width of 1080 measures 1080x1920.
        setMeasuredDimension(width, (width * ratio).roundToInt())
    }
}
