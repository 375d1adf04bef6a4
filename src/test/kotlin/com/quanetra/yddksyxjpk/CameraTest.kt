/*
 * Tests the camera screen with Robolectric: permission requests, the torch, switching cameras, the
 * choice of preview size, capture, album import, the older watermark overlay and YUV rotation.
 * CameraShadow replaces the camera device, delivering a JPEG synchronously and setting up two
 * cameras with chosen preview sizes. Before each test, reset restores the WORK2 watermark and four
 * preview sizes. camera() launches MainActivity and calls surfaceCreated itself, and cam reads the
 * activity's private mCamera by reflection.
 */
package com.quanetra.yddksyxjpk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quanetra.yddksyxjpk.activity.MainActivity
import com.quanetra.yddksyxjpk.activity.PreviewActivity
import com.quanetra.yddksyxjpk.model.WatermarkConfig
import com.quanetra.yddksyxjpk.model.WatermarkConfig2
import com.quanetra.yddksyxjpk.model.Watermarks
import com.quanetra.yddksyxjpk.model.Watermarks2
import com.quanetra.yddksyxjpk.utils.YuvUtil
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

/** The camera device: hands a real JPEG ([image], else a 400x300 photo) to takePicture. */
@Implements(Camera::class)
class CameraShadow : ShadowCamera() {
    @RealObject lateinit var real: Camera

    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        // Only the jpeg callback runs, synchronously; the shutter and raw callbacks are never
        // invoked.
        jpeg?.onPictureTaken(image ?: photo(), real)
    }

    companion object {
        var image: ByteArray? = null
        /**
         * The default photo is a blue 400x300 JPEG at quality 90, which the capture test expects
         * to come out at 100x75.
         */
        fun photo(): ByteArray = ByteArrayOutputStream().also {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()

        /** A phone with a back (0) and a front (1) camera, flash off, these preview sizes on camera 0. */
        fun device(vararg sizes: Pair<Int, Int>) {
            // With facing = id, camera 0 is CAMERA_FACING_BACK and camera 1 is
            // CAMERA_FACING_FRONT. The orientation works out to 90 for the back camera and 270 for
            // the front one.
            for (id in 0..1) ShadowCamera.addCameraInfo(id, Camera.CameraInfo().apply { facing = id; orientation = 90 + 180 * id })
            image = null
            sizes(*sizes)
            // The flash starts off, which the torch checks rely on when they toggle it.
            Camera.open(0).run { release(); parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF }
        }

        /**
         * The supported preview sizes of camera 0 are reset and then filled in the given order.
         * previewSizeChoice calls this mid-test before reopening the camera.
         */
        fun sizes(vararg sizes: Pair<Int, Int>) = Camera.open(0).run {
            release()
            shadowOf(parameters).initSupportedPreviewSizes()
            sizes.forEach { shadowOf(parameters).addSupportedPreviewSize(it.first, it.second) }
        }
    }
}

/** Launches MainActivity on a 1080x1920 screen; the surface is created as the system would. */
fun MutableList<ActivityController<*>>.camera(camera: Boolean = true): MainActivity {
    // With camera = false, no permission is granted, so the test can drive the request itself.
    if (camera) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    val a = Robolectric.buildActivity(MainActivity::class.java).setup().also { add(it) }.get()
    idleMain()
    // previewSizeChoice calls this same entry point again to reopen the camera with new sizes.
    a.surfaceCreated(a.binding.preview.holder)
    return a
}

/**
 * This is null while no camera is open, as it is before permission is granted in cameraScreen.
 */
val MainActivity.cam get() = MainActivity::class.java.getDeclaredField("mCamera").run { isAccessible = true; get(this@cam) as Camera? }

/** Answers the last permission request as the user would. */
fun Activity.grant() = shadowOf(this).lastRequestedPermission.let {
    // One started intent is removed here, so later nextStartedActivity calls see only what follows
    // the grant.
    shadowOf(this).nextStartedActivity
    shadowOf(application).grantPermissions(*it.requestedPermissions)
    // Every requested permission is reported as granted, in the same order as requested.
    onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = [CameraShadow::class])
class CameraTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = standin.StandInServer.start()
    }

    private val controllers = mutableListOf<ActivityController<*>>()

    @Before fun reset() {
        WatermarkConfig2.curWatermark = Watermarks2.WORK2
        // Among these sizes, 1920x1080 is in the screen's 16:9 ratio and its height equals the
        // 1080 px screen width, so cameraScreen expects it over 3840x2160.
        CameraShadow.device(1440 to 1080, 1280 to 720, 1920 to 1080, 3840 to 2160)
    }

    @After fun close() = controllers.forEach { it.pause().stop().destroy() }

    @Test fun cameraScreen() {
        val a = controllers.camera(camera = false)
        assertNull(a.cam)
        // Tapping the torch before permission is granted opens no camera and requests only CAMERA.
        a.binding.torchIv.performClick()
        assertEquals(Manifest.permission.CAMERA, shadowOf(a).lastRequestedPermission.requestedPermissions.single())
        a.grant()
        val back = a.cam!!
        assertTrue(shadowOf(back).isPreviewing)
        assertEquals(1920 to 1080, back.parameters.previewSize.run { width to height })

        a.binding.torchIv.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, back.parameters.flashMode)
        assertTrue(a.binding.torchIv.isSelected)
        a.binding.torchIv.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, back.parameters.flashMode)
        assertFalse(a.binding.torchIv.isSelected)

        // Switching releases the back camera and opens camera 1. The torch is hidden for the front
        // camera and shown again after switching back to 0.
        a.binding.switchIv.performClick()
        assertTrue(shadowOf(back).isReleased)
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        assertTrue(shadowOf(a.cam!!).isPreviewing)
        assertEquals(View.GONE, a.binding.torchIv.visibility)
        a.binding.switchIv.performClick()
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())
        assertEquals(View.VISIBLE, a.binding.torchIv.visibility)
    }

    @Test fun surfaceChangeKeepsTheOpenCamera() {
        val a = controllers.camera()
        val first = a.cam!!
        // Reporting a new 1080x1440 surface must neither reopen nor stop the current camera.
        a.surfaceChanged(a.binding.preview.holder, 0, 1080, 1440)
        assertSame(first, a.cam)
        assertTrue(shadowOf(first).isPreviewing)
    }

    @Test fun previewSizeChoice() {
        val a = controllers.camera()
        // equally near heights: only one above 720 counts
        CameraShadow.sizes(1280 to 720, 2560 to 1440)
        a.surfaceCreated(a.binding.preview.holder)
        assertEquals(2560 to 1440, a.cam!!.parameters.previewSize.run { width to height })
        // none in the screen's ratio: the nearest height wins
        CameraShadow.sizes(640 to 480, 1440 to 1080, 1280 to 960)
        a.surfaceCreated(a.binding.preview.holder)
        assertEquals(1440 to 1080, a.cam!!.parameters.previewSize.run { width to height })
        idleMain()
        assertEquals(1440, a.binding.preview.height)
    }

    @Test fun captureSavesQuarterJpegAndOpensPreview() {
        val a = controllers.camera()
        a.binding.captureBtn.performClick()
        // The preview screen starts asynchronously after capture, so the test waits until an
        // intent is queued.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, next.component?.className)
        val file = File(next.getParcelableExtra<Uri>("IMG_URI")!!.path!!)
        assertEquals(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), file.parentFile)
        val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
        // 400x300 shrunk to a quarter on each side gives 100x75.
        assertEquals(100 to 75, bitmap.width to bitmap.height)
        assertTrue(a.binding.captureBtn.isEnabled)
    }

    @Test fun albumImportOpensPreview() {
        val a = controllers.camera()
        a.binding.albumBtn.performClick()
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(a).lastRequestedPermission.requestedPermissions.single())
        a.grant()
        val pick = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_PICK to "image/*", pick.action to pick.type)
        val uri = Uri.parse("content://media/external/images/media/7")
        // The picked Uri is passed on unchanged to the preview screen under IMG_URI.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        val next = shadowOf(a).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, next.component?.className)
        assertEquals(uri, next.getParcelableExtra<Uri>("IMG_URI"))
    }

    @Test fun legacyOverlay() {
        val a = controllers.camera()
        WatermarkConfig.curWatermark = Watermarks.CLOCK
        // The values are v0 to v3, and row 1 is hidden, so the expected rows use v0, v2 and v3.
        Watermarks.CLOCK.list.forEachIndexed { i, o -> o.value = "v$i"; o.isShow = i != 1 }
        a.updateWatermark()
        val v = a.binding.watermarkView
        assertEquals("打卡记录", ((v.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text)
        // Each row after the title joins its key and value texts.
        val rows = (1 until v.childCount).map { i ->
            listOf(R.id.key_tv, R.id.value_tv).joinToString("") { v.getChildAt(i).findViewById<TextView>(it).text }
        }
        assertEquals(listOf("时间：v0", "地点：v2", "备注：v3"), rows)
    }

    @Test fun yuvRotate90() {
        // 4x4 NV21: Y 0..15, then two rows of VU pairs 16..23
        val out = YuvUtil.rotateYUVDegree90(ByteArray(24) { it.toByte() }, 4, 4)
        // The Y plane turns clockwise, so output row 0 is input column 0 read from bottom to top:
        // 12, 8, 4, 0. Each VU pair moves as a unit, so the pairs 20-21 and 16-17 come first, then
        // 22-23 and 18-19.
        assertArrayEquals(byteArrayOf(12, 8, 4, 0, 13, 9, 5, 1, 14, 10, 6, 2, 15, 11, 7, 3, 20, 21, 16, 17, 22, 23, 18, 19), out)
    }
}
