/*
 * Opens PreviewActivity on JPEGs written to the cache dir and checks the current watermark
 * overlay, the uCrop round trip, album replacement, back, and saving gated by VIP. Results are
 * handed back by hand through receiveResult, using the same intent the activity started, so each
 * step sees exactly what the previous one produced. reset() makes WORK2 current and clears the VIP
 * and payment flags, so saving starts blocked. close() tears down every controller, including
 * UCropActivity.
 */
package com.quanetra.yddksyxjpk

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.quanetra.yddksyxjpk.activity.PreviewActivity
import com.quanetra.yddksyxjpk.activity.VipActivity
import com.quanetra.yddksyxjpk.model.Watermarks2
import com.quanetra.yddksyxjpk.model.WatermarkConfig2
import com.quanetra.yddksyxjpk.utils.SpUtil
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = standin.StandInServer.start()
    }

    private val controllers = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun jpeg(name: String, w: Int, h: Int): Uri {
        // Writes a solid red w×h bitmap as a quality-90 JPEG and returns a file Uri, so the
        // preview reads it like a picked image.
        val f = File(app.cacheDir, name)
        val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        f.outputStream().use { b.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(f)
    }

    private fun open(uri: Uri): PreviewActivity = Robolectric.buildActivity(PreviewActivity::class.java,
        PreviewActivity.createIntent(app, uri)).setup().also { controllers += it; idleMain() }.get()

    /**
     * Reads ImageView's private mUri, which setImageURI keeps, to tell which picture is shown.
     */
    private fun ImageView.uri() = ImageView::class.java.getDeclaredField("mUri").apply { isAccessible = true }.get(this)

    @Before fun reset() {
        WatermarkConfig2.curWatermark = Watermarks2.WORK2
        SpUtil.putIntValue(SpUtil.VIP_FLAG, 0)
        SpUtil.putBooleanValue(SpUtil.HAVE_PAY_INVOKED, false)
    }

    @After fun close() = controllers.forEach { it.pause().stop().destroy() }

    @Test fun photoOverlayCropReplaceBack() {
        val photo = jpeg("photo.jpg", 60, 40)
        val a = open(photo)
        val iv = a.findViewById<ImageView>(R.id.img_iv)
        assertEquals(photo, iv.uri())
        assertNotNull(iv.drawable)
        // assertSame shows that the overlay is the watermark's own fragment instance, not a new
        // one.
        val overlay = WatermarkConfig2.curWatermark.view as Fragment
        assertSame(overlay, a.supportFragmentManager.findFragmentById(R.id.container_fcv))

        a.findViewById<View>(R.id.ucrop_btn).performClick()
        val crop = shadowOf(a).nextStartedActivityForResult.intent
        // Runs UCropActivity on the intent PreviewActivity started; it has already set RESULT_OK
        // by the end of setup.
        val c = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().also { controllers += it }.get()
        assertEquals(Activity.RESULT_OK, shadowOf(c).resultCode)
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, shadowOf(c).resultIntent)
        val out = UCrop.getOutput(shadowOf(c).resultIntent)!!
        assertEquals(out, iv.uri())
        // Width 60 matches the 60×40 source.
        assertEquals(60, BitmapFactory.decodeStream(File(out.path!!).inputStream()).width)

        // Granted first, so the album click starts ACTION_PICK rather than a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        a.findViewById<View>(R.id.album_btn).performClick()
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val other = jpeg("other.jpg", 30, 50)
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(other))
        assertEquals(other, iv.uri())
        a.findViewById<View>(R.id.ucrop_btn).performClick()
        // After replacement, cropping takes the new picture as its input.
        assertEquals(other, shadowOf(a).nextStartedActivityForResult.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))

        a.findViewById<View>(R.id.back_iv).performClick()
        idleMain()
        assertTrue(a.isFinishing)
        // Back finishes the screen and detaches the shared overlay fragment.
        assertFalse(overlay.isAdded)
    }

    @Test fun saveNeedsVipThenWritesJpeg() {
        val a = open(jpeg("save.jpg", 60, 40))
        a.findViewById<View>(R.id.save_btn).performClick()
        idleMain()
        // Without VIP, save opens VipActivity instead of writing.
        assertEquals(VipActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)

        SpUtil.putIntValue(SpUtil.VIP_FLAG, 1)
        a.findViewById<View>(R.id.save_btn).performClick()
        waitUntil { lastToast() == "保存成功" }
        assertNull(shadowOf(a).nextStartedActivity)
        val fl = a.findViewById<View>(R.id.preview_fl)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // _id DESC makes the first row the newest image, i.e. the one just saved.
        val id = a.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID), null, null, "_id DESC")!!
            .use { it.moveToFirst(); it.getLong(0) }
        val bytes = a.contentResolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { it.readBytes() }
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), bytes.take(2))
        val img = BitmapFactory.decodeStream(bytes.inputStream())
        // The saved image matches preview_fl's pixel size; the width > 0 check rules out both
        // sides being zero.
        assertEquals(fl.width to fl.height, img.width to img.height)
        assertTrue(fl.width > 0)
    }
}
