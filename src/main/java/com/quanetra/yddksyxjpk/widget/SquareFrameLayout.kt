/*
 * Keeps children in a frame whose height is forced to equal the width it is offered, giving a
 * square box.
 */
package com.quanetra.yddksyxjpk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 正方形相框
 */
class SquareFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //修改高度模式，使宽高是一样的，达到宽高一样的目的
        val squareHeightSpec =
            MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY)
        // Only the width spec's size bits are kept and the mode becomes EXACTLY, so a width spec
        // of AT_MOST 300 gives a height of EXACTLY 300.
        super.onMeasure(widthMeasureSpec, squareHeightSpec)
    }
}
