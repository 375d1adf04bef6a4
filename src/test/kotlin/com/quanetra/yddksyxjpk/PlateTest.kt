/*
 * Exercises plate reading for the CAR watermark on MainActivity's camera, with CameraShadow under
 * native graphics. Choosing CAR starts timed shots whose OCR answers fill the number and colour
 * rows. While reading runs, the shutter answers with a refusal toast, and choosing CAR again
 * cancels the earlier Timer. Failed reads leave the rows alone. The last test checks the
 * token-expiry window that App.onCreate uses. reset() first waits for App's own token fetch, then
 * restores the rows and clears the plateColor property that steers the colour answer.
 */
package com.quanetra.yddksyxjpk

import android.graphics.Bitmap
import android.widget.TextView
import com.quanetra.yddksyxjpk.activity.MainActivity
import com.quanetra.yddksyxjpk.model.WatermarkConfig2
import com.quanetra.yddksyxjpk.model.Watermarks2
import com.quanetra.yddksyxjpk.utils.SpUtil
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.util.Timer
import java.util.TimerTask

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = [CameraShadow::class])
class PlateTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = standin.StandInServer.start()
    }

    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * first throws when CAR has no row with that key; number and colour re-read the row on every
     * access.
     */
    private fun row(key: String) = Watermarks2.CAR.view.options.first { it.key == key }
    private val number get() = row("车牌号：")
    private val colour get() = row("车牌颜色：")
    private val refused = "车牌识别中，请稍等"
    /**
     * Epoch seconds, the same unit as the EXPIRE_TIME values below.
     */
    private fun now() = System.currentTimeMillis() / 1000

    @Before fun reset() {
        // a token fetch started by App.onCreate lands first
        waitUntil { SpUtil.getLongValue(SpUtil.EXPIRE_TIME) - now() > 86400 }
        // Restores the current watermark and the CAR rows so that values from an earlier test do
        // not carry over.
        WatermarkConfig2.curWatermark = Watermarks2.WORK2
        System.clearProperty("standin.plateColor")
        number.value = "湘A·12345"
        colour.value = ""
        CameraShadow.device(1920 to 1080)
    }

    @After fun close() {
        controllers.forEach { it.pause().stop().destroy() }
        System.clearProperty("standin.plateColor")
    }

    @Test fun carWatermarkReadsPlate() {
        val a = controllers.camera()
        a.onItemClick(Watermarks2.CAR)
        a.binding.captureBtn.performClick()
        // The first press comes while a read is running, so the shutter is refused with the toast
        // instead of taking a photo.
        assertEquals(refused, lastToast())
        waitUntil { number.value == "京A·12345" }
        assertEquals("蓝牌", colour.value)
        assertEquals("京A·12345", Watermarks2.CAR.view.requireView().findViewById<TextView>(R.id.number_tv).text)
        // the shots have ended: the shutter takes a photo again
        ShadowToast.reset()
        a.binding.captureBtn.performClick()
        assertNull(lastToast())
        // The button is disabled right after a photo and enabled again once capture completes,
        // which waitUntil waits for.
        assertFalse(a.binding.captureBtn.isEnabled)
        waitUntil { a.binding.captureBtn.isEnabled }
    }

    @Test fun plateColours() {
        val a = controllers.camera()
        // Each pass sets the colour property and empties the row, so waitUntil sees a fresh read;
        // c doubles as the failure message.
        for ((c, name) in listOf("yellow" to "黄牌", "green" to "绿牌", "white" to "蓝牌")) {
            System.setProperty("standin.plateColor", c)
            colour.value = ""
            a.onItemClick(Watermarks2.CAR)
            waitUntil { colour.value != "" }
            assertEquals(c, name, colour.value)
        }
    }

    @Test fun choosingCarAgainEndsTheEarlierShots() {
        val a = controllers.camera()
        // recognizerTimer is private; reflection reads the Timer that is running after each
        // choice.
        val timer = MainActivity::class.java.getDeclaredField("recognizerTimer").apply { isAccessible = true }
        a.onItemClick(Watermarks2.CAR)
        val first = timer.get(a) as Timer
        a.onItemClick(Watermarks2.CAR)
        // a cancelled Timer takes no more tasks
        assertThrows(IllegalStateException::class.java) { first.schedule(object : TimerTask() { override fun run() {} }, 60_000) }
    }

    @Test fun ocrErrorKeepsRowsAndGoesOn() {
        val a = controllers.camera()
        val token = SpUtil.getStringValue(SpUtil.ACCESS_TOKEN)
        // Searches ApiUtil log lines for "error: <code> "; the trailing space keeps 110 from
        // matching a longer code such as 1100.
        fun error(code: Int) = ShadowLog.getLogsForTag("ApiUtil").any { it.msg.contains("error: $code ") }
        // A bad token makes the first read fail.
        SpUtil.putStringValue(SpUtil.ACCESS_TOKEN, "unknown")
        a.onItemClick(Watermarks2.CAR)
        waitUntil { error(110) }
        // the next shot (5 s on) is a PNG, sent with a good token
        SpUtil.putStringValue(SpUtil.ACCESS_TOKEN, token)
        CameraShadow.image = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // The longer 8 s timeout leaves room past the gap before the next shot.
        waitUntil(8_000) { error(216201) }
        idleMain()
        // Both failed reads leave number and colour at the values set in reset().
        assertEquals("湘A·12345" to "", number.value to colour.value)
        a.binding.captureBtn.performClick()
        // Still refused after the errors, which shows that reading goes on.
        assertEquals(refused, lastToast())
    }

    @Test fun tokenRefreshWindow() {
        val app = RuntimeEnvironment.getApplication() as App
        // 23 h left is under the 86400 s window, so onCreate fetches a new token.
        SpUtil.putLongValue(SpUtil.EXPIRE_TIME, now() + 23 * 3600)
        SpUtil.putStringValue(SpUtil.ACCESS_TOKEN, "old")
        app.onCreate()
        waitUntil { SpUtil.getStringValue(SpUtil.ACCESS_TOKEN) != "old" }
        // The new expiry is 30 days (2592000 s) ahead, allowing 60 s of slack.
        assertEquals(now() + 2592000.0, SpUtil.getLongValue(SpUtil.EXPIRE_TIME).toDouble(), 60.0)
        val token = SpUtil.getStringValue(SpUtil.ACCESS_TOKEN)
        // 25 h left is over the window, so no fetch should happen; the sleep and idle give a stray
        // fetch time to land before the token is compared.
        SpUtil.putLongValue(SpUtil.EXPIRE_TIME, now() + 25 * 3600)
        app.onCreate()
        Thread.sleep(1000)
        idleMain()
        assertEquals(token, SpUtil.getStringValue(SpUtil.ACCESS_TOKEN))
        // Puts expiry 30 days out, so the next reset() wait passes at once.
        SpUtil.putLongValue(SpUtil.EXPIRE_TIME, now() + 2592000)
    }
}
