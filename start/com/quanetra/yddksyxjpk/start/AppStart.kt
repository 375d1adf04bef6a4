package com.quanetra.yddksyxjpk.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.quanetra.yddksyxjpk.activity.LauncherActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File

/**
 * The app's start on this machine, where Robolectric is the Android host: starts the stand-in
 * server, launches LauncherActivity as Android does (App first), prints what shows and saves the
 * screen as target/start.png. Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        println("Showing: ${activity.javaClass.simpleName}, dialog: ${dialog?.javaClass?.simpleName}")
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        dialog?.window?.decorView?.let {
            canvas.translate((screen.width - it.width) / 2f, (screen.height - it.height) / 2f)
            it.draw(canvas)
        }
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/start.png")
    }
}
