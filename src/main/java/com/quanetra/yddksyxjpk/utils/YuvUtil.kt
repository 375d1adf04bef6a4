/*
 * Rotates a semi-planar YUV 4:2:0 frame 90° clockwise. The Y plane is followed by interleaved
 * chroma byte pairs at half resolution. The output frame is imageHeight wide and imageWidth tall.
 */
package com.quanetra.yddksyxjpk.utils

object YuvUtil {
    fun rotateYUVDegree90(data: ByteArray, imageWidth: Int, imageHeight: Int): ByteArray {
        // For example, a 4x2 frame gives 8 luma bytes plus 4 chroma bytes, 12 in total.
        var yuv = ByteArray(imageWidth * imageHeight * 3 / 2)
        // Rotate the Y luma
        var i = 0
        for (x in 0 until imageWidth) {
            for (y in imageHeight - 1 downTo 0) {
                yuv[i] = data[y * imageWidth + x]
                i++
            }
        }
        // Rotate the U and V color components
        for (x in 0 until imageWidth step 2) {
            for (y in imageHeight / 2 - 1 downTo 0) {
                yuv[i] = data[imageWidth * imageHeight + y * imageWidth + x]
                i++
                yuv[i] = data[imageWidth * imageHeight + y * imageWidth + (x + 1)]
                i++
            }
        }
        return yuv
    }
}
