/*
 * Runs Robolectric tests of the profile, register, login and feedback screens against a server
 * started once for the class. Before each test, reset clears the stored token and phone and sets
 * the VIP flag to 0 in SpUtil. launch records every controller so that close can tear the
 * activities down afterwards. Tests that need server-side accounts create one with register, using
 * a fresh number from newPhone, and then wait with waitUntil for a toast or for a screen to
 * finish.
 */
package com.quanetra.yddksyxjpk

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quanetra.yddksyxjpk.activity.*
import com.quanetra.yddksyxjpk.api.ApiClient
import com.quanetra.yddksyxjpk.utils.SpUtil
import okhttp3.OkHttpClient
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
class AccountTest {
    companion object {
        /**
         * The server starts once, before any test in the class makes a request.
         */
        @BeforeClass @JvmStatic fun server() = standin.StandInServer.start()
    }

    private val controllers = mutableListOf<ActivityController<*>>()
    private fun <T : Activity> launch(c: Class<T>): T =
        Robolectric.buildActivity(c).setup().also { controllers += it }.get()

    /**
     * This is "137" plus the last 8 digits of nanoTime, zero-padded to 11 digits in total. For
     * example, 123456789012 % 100_000_000 = 56789012, giving 13756789012, and 4567 becomes
     * 13700004567.
     */
    private fun newPhone() = "137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    private fun Activity.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Each call removes one started intent from the queue, so assertions must read the intents in
     * the order they were started.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity

    /**
     * Every call overwrites all three inputs, so a reused screen keeps none of the earlier values.
     */
    private fun fill(a: Activity, phone: String, pw: String, tick: Boolean) {
        a.type(R.id.phone_et, phone); a.type(R.id.password_et, pw)
        a.findViewById<CheckBox>(R.id.tick_cb).isChecked = tick
    }

    /**
     * The password pw1 is the one that later logins reuse. Waiting for the screen to finish means
     * the account exists before the caller continues.
     */
    private fun register(phone: String): RegisterActivity = launch(RegisterActivity::class.java).also {
        fill(it, phone, "pw1", true); it.click(R.id.register_btn)
        waitUntil { it.isFinishing }
    }

    /**
     * This returns the dialog opened most recently, which is the one from the last click.
     */
    private fun lastAlert() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()

    /**
     * Besides running before each test, this is called directly to clear the token and phone that
     * register leaves behind.
     */
    @Before fun reset() {
        SpUtil.putStringValue(SpUtil.TOKEN, ""); SpUtil.putStringValue(SpUtil.PHONE, "")
        SpUtil.putIntValue(SpUtil.VIP_FLAG, 0)
    }

    @After fun close() = controllers.forEach { it.pause().stop().destroy() }

    @Test fun meLoggedOutLinks() {
        val me = launch(MeActivity::class.java)
        assertEquals("未登录", me.findViewById<TextView>(R.id.user_name_tv).text.toString())
        assertTrue(me.shown(R.id.login_btn) && me.shown(R.id.vip_me_bg_iv))
        assertFalse(me.shown(R.id.exit_btn) || me.shown(R.id.cancel_tv))
        // idleMain lets the dialog appear before lastAlert reads the shown dialogs.
        me.click(R.id.contact_btn); idleMain()
        assertTrue(lastAlert().findViewById<TextView>(android.R.id.message)!!.text.contains("客服微信"))
        me.click(R.id.privacy_btn)
        // The privacy link opens the protocol screen with type 2; 0 is only the fallback when the
        // extra is missing.
        me.next().let { assertEquals(ProtocolActivity::class.java.name, it.component!!.className); assertEquals(2, it.getIntExtra("type", 0)) }
        me.click(R.id.feedback_btn); assertEquals(FeedbackActivity::class.java.name, me.next().component!!.className)
        me.click(R.id.login_btn); assertEquals(LoginActivity::class.java.name, me.next().component!!.className)
        me.click(R.id.vip_me_bg_iv); assertEquals(VipActivity::class.java.name, me.next().component!!.className)
    }

    @Test fun meLoggedInExit() {
        // The logged-in state is written straight to SpUtil, so this test needs no server account.
        SpUtil.putStringValue(SpUtil.TOKEN, "t1"); SpUtil.putStringValue(SpUtil.PHONE, "13700000001")
        SpUtil.putIntValue(SpUtil.VIP_FLAG, 1)
        val c = Robolectric.buildActivity(MeActivity::class.java).setup().also { controllers += it }
        val me = c.get()
        assertEquals("13700000001", me.findViewById<TextView>(R.id.user_name_tv).text.toString())
        assertFalse(me.shown(R.id.login_btn) || me.shown(R.id.vip_me_bg_iv))
        assertTrue(me.shown(R.id.exit_btn) && me.shown(R.id.cancel_tv))
        // After the flag drops to 0, the VIP banner shows again only if the screen re-reads it on
        // resume.
        SpUtil.putIntValue(SpUtil.VIP_FLAG, 0); c.pause().resume()
        assertTrue(me.shown(R.id.vip_me_bg_iv))
        // The flag is set back to 1 so that the check after exit proves exit resets it to 0.
        SpUtil.putIntValue(SpUtil.VIP_FLAG, 1)
        me.click(R.id.exit_btn)
        assertEquals("", SpUtil.getStringValue(SpUtil.TOKEN)); assertEquals(0, SpUtil.getIntValue(SpUtil.VIP_FLAG))
        assertEquals(MainActivity::class.java.name, me.next().component!!.className)
        // back on this screen from the back stack: logged out
        c.pause().resume()
        assertFalse(me.shown(R.id.exit_btn) || me.shown(R.id.cancel_tv))
    }

    @Test fun meDeleteAccount() {
        val phone = newPhone()
        register(phone)
        val me = launch(MeActivity::class.java)
        me.click(R.id.cancel_tv); idleMain()
        // Confirming the dialog sends the delete request. After that, a login with the same phone
        // and password is refused.
        lastAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { lastToast() == "注销成功" }
        assertEquals("", SpUtil.getStringValue(SpUtil.TOKEN))
        assertEquals(MainActivity::class.java.name, me.next().component!!.className)
        val login = launch(LoginActivity::class.java)
        fill(login, phone, "pw1", true); login.click(R.id.login_btn)
        waitUntil { lastToast() == "账号不存在" }
    }

    @Test fun registerStoresPhoneAndToken() {
        val phone = newPhone()
        val reg = register(phone)
        assertEquals("登录成功", lastToast())
        assertEquals(phone, SpUtil.getStringValue(SpUtil.PHONE))
        assertTrue(SpUtil.getStringValue(SpUtil.TOKEN)!!.isNotEmpty())
        val other = launch(RegisterActivity::class.java)
        other.click(R.id.login_tv)
        assertEquals(LoginActivity::class.java.name, other.next().component!!.className)
        // Both register screens finish: the first after registering, the second after moving on to
        // login.
        assertTrue(other.isFinishing && reg.isFinishing)
    }

    /**
     * The local checks run in a fixed order. A number starting 12 is refused as a phone number,
     * while 13800138000 passes on to the password check and then to the agreement check. After
     * each refusal, the OkHttp dispatcher has no running call.
     */
    @Test fun registerChecksInOrderWithoutServerCall() {
        val calls = (ApiClient.retrofit.callFactory() as OkHttpClient).dispatcher
        val reg = launch(RegisterActivity::class.java)
        fun refused(phone: String, pw: String, tick: Boolean, toast: String) {
            fill(reg, phone, pw, tick); reg.click(R.id.register_btn)
            assertEquals(toast, lastToast()); assertEquals(0, calls.runningCallsCount())
        }
        refused("12800138000", "", true, "请输入正确的手机号码")
        refused("13800138000", "", true, "请输入登录密码")
        refused("13800138000", "pw1", false, "请同意用户协议与隐私政策")
    }

    @Test fun serverRefusalsKeepState() {
        val phone = newPhone()
        register(phone)
        // The token is cleared so that a token written by a successful duplicate registration
        // would show up in the later assertion.
        SpUtil.putStringValue(SpUtil.TOKEN, "")
        val again = launch(RegisterActivity::class.java)
        fill(again, phone, "pw2", true); again.click(R.id.register_btn)
        waitUntil { lastToast() == "该手机号已注册" }
        assertEquals("", SpUtil.getStringValue(SpUtil.TOKEN)); assertFalse(again.isFinishing)

        // With a token the server does not know, the refused delete leaves the stored token
        // unchanged.
        SpUtil.putStringValue(SpUtil.TOKEN, "unknown")
        val me = launch(MeActivity::class.java)
        me.click(R.id.cancel_tv); idleMain()
        lastAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { lastToast() == "登录已失效" }
        assertEquals("unknown", SpUtil.getStringValue(SpUtil.TOKEN))
    }

    @Test fun loginStoresTokenPhoneAndVip() {
        val phone = newPhone()
        register(phone)
        // VIP is set to 5 so that the later check for 0 shows that a successful login overwrote
        // it.
        reset(); SpUtil.putIntValue(SpUtil.VIP_FLAG, 5)
        val login = launch(LoginActivity::class.java)
        fill(login, phone, "pw1", false); login.click(R.id.login_btn)
        // This refusal is local and synchronous, so the toast is asserted without waiting.
        assertEquals("请同意用户协议与隐私政策", lastToast())
        fill(login, phone, "bad", true); login.click(R.id.login_btn)
        waitUntil { lastToast() == "密码错误" }
        assertEquals("", SpUtil.getStringValue(SpUtil.TOKEN)); assertFalse(login.isFinishing)
        fill(login, phone, "pw1", true); login.click(R.id.login_btn)
        waitUntil { login.isFinishing }
        assertEquals(phone, SpUtil.getStringValue(SpUtil.PHONE))
        assertTrue(SpUtil.getStringValue(SpUtil.TOKEN)!!.isNotEmpty())
        assertEquals(0, SpUtil.getIntValue(SpUtil.VIP_FLAG))
        val other = launch(LoginActivity::class.java)
        other.click(R.id.register_tv)
        assertEquals(RegisterActivity::class.java.name, other.next().component!!.className)
    }

    @Test fun feedbackPostsText() {
        val fb = launch(FeedbackActivity::class.java)
        // With empty content, the commit is refused with a toast and the screen stays open.
        fb.click(R.id.commit_btn)
        assertEquals("请输入反馈内容", lastToast()); assertFalse(fb.isFinishing)
        fb.type(R.id.content_et, "好用")
        fb.click(R.id.commit_btn)
        waitUntil { fb.isFinishing }
        assertEquals("感谢您的反馈", lastToast())
    }
}
