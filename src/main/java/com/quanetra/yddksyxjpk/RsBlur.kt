/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur and returns the same bitmap object.
 * The pixels are wrapped in an input allocation, blurred into an output allocation of the same
 * type, and copied back over the source.
 */
package com.quanetra.yddksyxjpk

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object RsBlur {
    fun blur(context: Context, bitmap: Bitmap, radius: Int): Bitmap {
        val renderScript = RenderScript.create(context)
        val input = Allocation.createFromBitmap(
            renderScript, bitmap,
            Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT
        )
        val output = Allocation.createTyped(renderScript, input.type)
        val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(
            renderScript,
            Element.U8_4(renderScript)
        )
        scriptIntrinsicBlur.setInput(input)
        // 设置模糊半径
        scriptIntrinsicBlur.setRadius(radius.toFloat())
        scriptIntrinsicBlur.forEach(output)
        output.copyTo(bitmap)
        RenderScript.releaseAllContexts()
        input.destroy()
        output.destroy()
        scriptIntrinsicBlur.destroy()
        return bitmap
    }
}
