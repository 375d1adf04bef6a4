/*
 * Provides image helpers: an API-level test, the creation of a new JPEG entry in the shared
 * Pictures collection, and rendering a view into a bitmap. getImgUri only registers the entry and
 * returns its Uri, so the caller still has to write the JPEG bytes through that Uri. captureView
 * is independent of the other two.
 */
package com.quanetra.yddksyxjpk.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.File

object FileUtil {

    fun isSdkHigherThan28(): Boolean {
        // This is true from API 29 (Q) upward, the same threshold that getImgUri tests with
        // VERSION_CODES.Q.
        return Build.VERSION.SDK_INT > 28
    }

    /**
     * A new JPEG entry named name in the media store's pictures, or null when it can't be made.
     */
    fun getImgUri(context: Context, name: String): Uri? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // From Q onward, MediaStore places the file by its relative path. Before Q, the DATA
        // column needs an absolute path, and the folder has to exist first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/")
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            // DATA is deprecated from Q, and this branch only runs below Q.
            @Suppress("DEPRECATION")
            values.put(MediaStore.Images.Media.DATA, File(dir, name).absolutePath)
        }
        // Any exception from insert is printed and becomes null, so callers handle it the same way
        // as a null returned by insert.
        return try {
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } catch (e: Exception) {
            println("getImgUri failed: ${e.localizedMessage}")
            null
        }
    }

    /**
     * The view drawn at its current size.
     */
    fun captureView(view: View): Bitmap {
        // createBitmap throws when the width or height is 0, so the view must already be laid out.
        // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 view takes 8,294,400 bytes.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
