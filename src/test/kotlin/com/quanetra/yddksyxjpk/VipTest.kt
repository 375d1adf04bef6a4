/*
 * Checks VipActivity's plan list, agreement link, order request and status lookup by watching real
 * HTTP traffic. reset() wraps ApiClient's OkHttpClient with an interceptor that records each
 * request's path, body and answer into sent, and swaps that client into the shared Retrofit by
 * reflection. close() puts the original client back. Tests read sent through calls() and order().
 * Each ends by checking which activity was started next or what the stored flags now say.
 */
package com.quanetra.yddksyxjpk

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanetra.yddksyxjpk.activity.*
import com.quanetra.yddksyxjpk.adapter.VipTypeAdapter
import com.quanetra.yddksyxjpk.api.ApiClient
import com.quanetra.yddksyxjpk.model.Watermarks2
import com.quanetra.yddksyxjpk.model.WatermarkConfig2
import com.quanetra.yddksyxjpk.utils.SpUtil
import com.quanetra.yddksyxjpk.wxapi.WXPayEntryActivity
import okhttp3.OkHttpClient
import okio.Buffer
import org.json.JSONObject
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
import retrofit2.Retrofit
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class VipTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = standin.StandInServer.start()
    }

    /** Requests the app sends (path, body, answer), recorded by an interceptor put into ApiClient's Retrofit. */
    private class Sent(val path: String, val body: String, val answer: String)
    /**
     * The interceptor adds entries on OkHttp threads while tests read on the main thread, hence a
     * copy-on-write list.
     */
    private val sent = CopyOnWriteArrayList<Sent>()
    private val factory = Retrofit::class.java.getDeclaredField("callFactory").apply { isAccessible = true }
    private val cache = Retrofit::class.java.getDeclaredField("serviceMethodCache").apply { isAccessible = true }
    private lateinit var client: OkHttpClient
    private fun useClient(c: OkHttpClient) {
        // Retrofit's cached service methods keep the call factory they were built with, so the
        // cache is cleared for the new client to take effect.
        factory.set(ApiClient.retrofit, c); (cache.get(ApiClient.retrofit) as MutableMap<*, *>).clear()
    }
    /**
     * endsWith matches on the path tail, e.g. "getVipFlag" matches any path ending in it.
     */
    private fun calls(path: String) = sent.filter { it.path.endsWith(path) }

    private val controllers = mutableListOf<ActivityController<*>>()
    private fun <T : Activity> launch(c: Class<T>) = Robolectric.buildActivity(c).setup().also { controllers += it }
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads from the application shadow; each call removes the activity it returns, and it returns
     * null when none is queued.
     */
    private fun next() = shadowOf(app).nextStartedActivity?.component?.className
    private fun login() { SpUtil.putStringValue(SpUtil.TOKEN, "vip-token"); SpUtil.putStringValue(SpUtil.PHONE, "13900000017") }

    @Before fun reset() {
        WatermarkConfig2.curWatermark = Watermarks2.WORK2
        SpUtil.putStringValue(SpUtil.TOKEN, ""); SpUtil.putStringValue(SpUtil.PHONE, "")
        SpUtil.putIntValue(SpUtil.VIP_FLAG, 0); SpUtil.putBooleanValue(SpUtil.HAVE_PAY_INVOKED, false)
        client = factory.get(ApiClient.retrofit) as OkHttpClient
        useClient(client.newBuilder().addInterceptor { ch ->
            val body = Buffer().also { ch.request().body?.writeTo(it) }.readUtf8()
            ch.proceed(ch.request()).also { sent += Sent(ch.request().url.encodedPath, body, it.peekBody(10_000).string()) }
        }.build())
    }

    @After fun close() {
        controllers.forEach { it.pause().stop().destroy() }
        useClient(client)
    }

    private fun order(): JSONObject {
        // Waits for HAVE_PAY_INVOKED, then expects exactly one unifiedOrder request and parses its
        // JSON body.
        waitUntil { SpUtil.getBooleanValue(SpUtil.HAVE_PAY_INVOKED) }
        return JSONObject(calls("/app/pay/unifiedOrder").single().body)
    }

    @Test fun plansAgreementAndPayWithWeChat() {
        val a = launch(VipActivity::class.java).get()
        val rv = a.findViewById<RecyclerView>(R.id.type_rv)
        assertEquals(listOf("月度VIP", "年度VIP", "永久VIP"),
            (0..2).map { rv.getChildAt(it).findViewById<TextView>(R.id.duration_tv).text.toString() })
        // The third plan starts out selected.
        assertEquals(listOf(false, false, true), (0..2).map { rv.getChildAt(it).isSelected })

        val tv = a.findViewById<TextView>(R.id.protocol_tv)
        (tv.text as Spanned).getSpans(0, tv.text.length, ClickableSpan::class.java).single().onClick(tv)
        val page = shadowOf(app).nextStartedActivity
        assertEquals(ProtocolActivity::class.java.name, page.component?.className)
        assertEquals(1, page.getIntExtra("type", 0))

        a.click(R.id.pay_btn)
        // Without a stored TOKEN, pay leads to RegisterActivity.
        assertEquals(RegisterActivity::class.java.name, next())

        login()
        a.click(R.id.pay_btn)
        val o = order()
        assertEquals(3880, o.getInt("total"))
        assertEquals(4, o.getInt("productTimeType"))
        assertEquals("13900000017", o.getString("phone"))
        val no = o.getString("outTradeNo")
        // outTradeNo must be 20 lowercase hex characters, a dash and 10 digits.
        assertTrue(no, no.matches(Regex("[0-9a-f]{20}-\\d{10}")))
        // The digits after the dash are epoch seconds within 60 s of now.
        assertTrue(Math.abs(no.substringAfter('-').toLong() - System.currentTimeMillis() / 1000) < 60)

        val wx = shadowOf(app).nextStartedActivity
        assertEquals(WXPayEntryActivity::class.java.name, wx.component?.className)
        val prepayId = JSONObject(calls("/app/pay/unifiedOrder").single().answer).getJSONObject("data").getString("prepayId")
        // The prepayId from the order answer is passed on in the intent extra.
        assertEquals(prepayId, wx.getStringExtra("wxapi_resp_prepay_id"))
        val w = Robolectric.buildActivity(WXPayEntryActivity::class.java, wx).setup().also { controllers += it }.get()
        // The entry activity finishes during setup and starts nothing further.
        assertTrue(w.isFinishing)
        assertNull(next())
    }

    @Test fun choosingAnotherPlanChangesMarkAndPrice() {
        login()
        val a = launch(VipActivity::class.java).get()
        val rv = a.findViewById<RecyclerView>(R.id.type_rv)
        val adapter = rv.adapter as VipTypeAdapter
        val reported = mutableListOf<VipTypes>()
        val inner = adapter.itemClickListener!!
        // Records each reported plan and still passes the click to the original listener, so
        // selection keeps working.
        adapter.itemClickListener = object : OnItemClickListener<VipTypes> {
            override fun onItemClick(data: VipTypes) { reported += data; inner.onItemClick(data) } }
        fun tap(i: Int) { rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick(); idleMain() }
        tap(2)
        // Tapping the plan already selected reports nothing.
        assertEquals(emptyList<VipTypes>(), reported)
        tap(0)
        assertEquals(listOf(VipTypes.MONTH), reported)
        assertEquals(listOf(true, false, false), (0..2).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.isSelected })
        a.click(R.id.pay_btn)
        val o = order()
        assertEquals(980, o.getInt("total"))
        assertEquals(1, o.getInt("productTimeType"))
    }

    @Test fun vipFlag2Branches() {
        // getVipFlag2 answers through a callback, possibly after a request, so waitUntil polls for
        // it.
        fun flag2(): Int { var r: Int? = null; SpUtil.getVipFlag2 { r = it }; waitUntil { r != null }; return r!! }
        SpUtil.putIntValue(SpUtil.VIP_FLAG, 1)
        assertEquals(1, flag2())
        SpUtil.putIntValue(SpUtil.VIP_FLAG, 0)
        assertEquals(0, flag2())
        // A stored 1, or a 0 before any payment was started, is answered without a request.
        assertEquals(0, calls("getVipFlag").size)
        SpUtil.putBooleanValue(SpUtil.HAVE_PAY_INVOKED, true)
        SpUtil.putStringValue(SpUtil.PHONE, "13900000018")
        assertEquals(0, flag2())
        // Once a payment was started, a 0 triggers one getVipFlag request carrying the stored
        // phone, and the answer is still 0.
        assertEquals("13900000018", JSONObject(calls("getVipFlag").single().body).getString("phone"))
    }

    @Test fun statusAskedFromCameraAndVipScreenClosesOnceVip() {
        login()
        launch(MainActivity::class.java)
        // MainActivity asks for status once at launch.
        waitUntil { calls("getVipFlag").size == 1 }
        SpUtil.putBooleanValue(SpUtil.HAVE_PAY_INVOKED, true)
        val c = launch(VipActivity::class.java)
        // With HAVE_PAY_INVOKED set, VipActivity asks again.
        waitUntil { calls("getVipFlag").size == 2 }
        idleMain()
        assertFalse(c.get().isFinishing)
        SpUtil.putIntValue(SpUtil.VIP_FLAG, 1)
        // After pause and resume with 1 stored, the screen finishes.
        c.pause().resume()
        assertTrue(c.get().isFinishing)
    }
}
