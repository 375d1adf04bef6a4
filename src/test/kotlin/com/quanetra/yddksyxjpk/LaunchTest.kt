/*
 * Drives LauncherActivity through its ProtocolDialog under Robolectric. Accepting stores the
 * consent flag, clears the stored weather, starts TTAdSdk and forwards to MainActivity, and a
 * second launch then skips the dialog. Refusing finishes the screen without storing anything, and
 * the dialog's two clickable spans open ProtocolActivity on asset texts. Each launch is kept in
 * controllers so that close() can tear it down. reset() clears the consent flag, so every test
 * starts with the dialog showing.
 */
package com.quanetra.yddksyxjpk

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.quanetra.yddksyxjpk.activity.*
import com.quanetra.yddksyxjpk.protocol.ProtocolDialog
import com.quanetra.yddksyxjpk.utils.SpUtil
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = standin.StandInServer.start()
    }

    private val controllers = mutableListOf<ActivityController<*>>()
    private fun launcher() = Robolectric.buildActivity(LauncherActivity::class.java).setup().also { controllers += it }.get()
    /**
     * getShownDialogs can still hold a dialog that was dismissed, so the isShowing filter keeps
     * only the live ProtocolDialog; single() callers then fail if there are zero or two.
     */
    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it is ProtocolDialog && it.isShowing }

    @Before fun reset() = SpUtil.putBooleanValue(SpUtil.HAVE_PROTOCOL_ACCEPTED, false)

    @After fun close() = controllers.forEach { it.pause().stop().destroy() }

    @Test fun acceptStartsClientsAndOpensCameraThenLaterStartSkipsDialog() {
        // Seeds a non-empty weather value, so the later assert proves that accepting emptied it.
        SpUtil.putStringValue("weather", "old")
        // Sets TTAdSdk's private static initSuccess to false through reflection, so
        // isInitSuccess() turning true can only come from the accept path.
        TTAdSdk::class.java.getDeclaredField("initSuccess").apply { isAccessible = true }.setBoolean(null, false)
        val a = launcher()
        val d = dialogs().single()
        d.findViewById<View>(R.id.accept_btn).performClick()
        // Runs the main-thread work that the click posted before anything is checked.
        idleMain()
        assertTrue(SpUtil.getBooleanValue(SpUtil.HAVE_PROTOCOL_ACCEPTED))
        assertEquals("", SpUtil.getStringValue("weather"))
        assertTrue(TTAdSdk.isInitSuccess())
        assertFalse(d.isShowing)
        assertTrue(a.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)

        // This second launch reads the flag stored by the accept above, so no dialog appears and
        // it forwards at once.
        val b = launcher()
        assertTrue(dialogs().isEmpty())
        assertTrue(b.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(b).nextStartedActivity.component?.className)
    }

    @Test fun refuseClosesWithoutStoring() {
        val a = launcher()
        dialogs().single().findViewById<View>(R.id.refuse_btn).performClick()
        assertTrue(a.isFinishing)
        assertFalse(SpUtil.getBooleanValue(SpUtil.HAVE_PROTOCOL_ACCEPTED))
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test fun dialogLinksOpenAgreementPages() {
        val a = launcher()
        val tv = dialogs().single().findViewById<TextView>(R.id.content_tv)
        // Takes every ClickableSpan across the whole text; zip pairs them with pages by position,
        // so span order must match the list order.
        val spans = (tv.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        val pages = listOf("用户协议" to "protocol/user_agreement.txt", "隐私政策" to "protocol/privacy_policy.txt")
        assertEquals(2, spans.size)
        spans.zip(pages).forEach { (span, page) ->
            span.onClick(tv)
            val intent: Intent = shadowOf(a).nextStartedActivity
            assertEquals(ProtocolActivity::class.java.name, intent.component?.className)
            // Builds ProtocolActivity from the captured intent, so the page shows whatever extras
            // the span actually sent.
            val p = Robolectric.buildActivity(ProtocolActivity::class.java, intent).setup().also { controllers += it }.get()
            assertEquals(page.first, p.findViewById<TextView>(R.id.title_tv).text.toString())
            // Reads the asset directly as the expected text; isNotBlank stops two empty texts from
            // passing as equal.
            val text = p.assets.open(page.second).bufferedReader().use { it.readText() }
            assertTrue(text.isNotBlank())
            assertEquals(text, p.findViewById<TextView>(R.id.content_tv).text.toString())
            p.findViewById<View>(R.id.back_iv).performClick()
            assertTrue(p.isFinishing)
        }
    }
}
