/*
 * Shows the membership purchase screen: a list of plans, an agreement link and a pay button.
 * Picking a plan in VipTypeAdapter updates vipType, which prepare reads when the pay button is
 * tapped while a token is stored; without a token the user is sent to registration instead.
 * prepare posts the order as JSON, and a reply with code 0 and a prepay id passes that id to
 * WxApiWrapper.pay. Every onResume asks SpUtil for the member flag and closes the screen once it
 * reports 1.
 */
package com.quanetra.yddksyxjpk.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.quanetra.yddksyxjpk.OnItemClickListener
import com.quanetra.yddksyxjpk.VipTypes
import com.quanetra.yddksyxjpk.adapter.VipTypeAdapter
import com.quanetra.yddksyxjpk.api.ApiClient
import com.quanetra.yddksyxjpk.api.ApiResponse
import com.quanetra.yddksyxjpk.api.ApiService
import com.quanetra.yddksyxjpk.api.WxApiWrapper
import com.quanetra.yddksyxjpk.bean.OrderBean
import com.quanetra.yddksyxjpk.databinding.ActivityVipBinding
import com.quanetra.yddksyxjpk.utils.SpUtil

import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VipActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVipBinding

    /**
     * Plan that prepare bills for; it starts as YEAR and changes only when the user taps a
     * different row in VipTypeAdapter.
     */
    private var vipType = VipTypes.YEAR

    companion object {

        fun forward(context: Context) {
            context.startActivity(Intent(context, VipActivity::class.java))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = Color.parseColor("#1D1D23")

        binding.backIv.setOnClickListener {
            finish()
        }

        binding.protocolTv.setOnClickListener {
            ProtocolActivity.forward(this,1)
        }
        setProtocolText()

        binding.payBtn.setOnClickListener {
            // An empty stored token counts as not logged in, so no order is created until the user
            // goes through registration.
            val token = SpUtil.getStringValue("token")
            if (token != "") {
                prepare()
            } else {
                RegisterActivity.forward(this)
            }
        }

        binding.typeRv.adapter = VipTypeAdapter().apply {
            itemClickListener = object : OnItemClickListener<VipTypes> {
                override fun onItemClick(data: VipTypes) {
                    vipType = data
                }
            }
        }

    }

    /**
     * Clickable region over the agreement title built in setProtocolText; it opens the same
     * protocol page as a tap on the whole text view.
     */
    private val userSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ProtocolActivity.forward(this@VipActivity, 1)
        }
    }

    private fun setProtocolText() {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("开通前请阅读")
        // start marks where the agreement title begins so only the title becomes clickable, for
        // example index 6 after the six-character prefix.
        var start = spannableStringBuilder.length
        spannableStringBuilder.append("《会员服务协议》")
        spannableStringBuilder.setSpan(userSpan, start, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.protocolTv.text = spannableStringBuilder
        // The ClickableSpan only receives taps when the text view uses LinkMovementMethod.
        binding.protocolTv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so when the flag callback reports 1 the screen closes instead of
        // offering a purchase again.
        SpUtil.getVipFlag2 {
            if (it == 1) {
                finish()
            }
        }
    }

    private fun prepare() {
        val description = vipType.title
        // Keeps one decimal place of the plan price and scales by 100: 68.5 gives 685 and then
        // 6850, and 68.58 also gives 6850 because its second decimal is truncated.
        val price = (vipType.price * 10).toInt() * 10
        println("price: $price")

        val uuid = UUID.randomUUID().toString()
        // Order number is the first 20 hex characters of a random UUID with dashes removed, a
        // dash, then the Unix time in seconds, so 20 characters plus "-" plus 10 digits.
        val orderNo = uuid.replace("-", "").substring(0, 20) + "-" + System.currentTimeMillis() / 1000L
        println("orderNo: $orderNo")

            val androidID = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
            println("androidID: $androidID")
            val json = JSONObject().apply {
                put("appCode", "yddksyxjpk")
                put("platform", "vivo")
                put("productTimeType", vipType.timeType)
                put("outTradeNo", orderNo)
                put("description", description)
                put("clientIp", "1234")
                put("phone", SpUtil.getStringValue("phone"))
                put("deviceId", androidID)
                put("total", price)
            }
            // The JSON text is sent as the raw request body with an application/json media type.
            val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
            ApiClient.retrofit.create(ApiService::class.java)
                .createOrder("https://www.shop.example/app/pay/unifiedOrder", requestBody).enqueue(object : Callback<ApiResponse<OrderBean>>{
                    override fun onResponse(
                        call: Call<ApiResponse<OrderBean>>,
                        response: Response<ApiResponse<OrderBean>>
                    ) {
                        println("CreateOrder onResponse: $response")
                        // Non-2xx responses fall through with only the log line above and no
                        // message to the user.
                        if (response.isSuccessful) {
                            if (response.body()?.code == 0) {
                                println("CreateOrder onResponse: ${response.body()?.data?.prepayId}")
                                // Payment starts only when body, data and prepayId are all
                                // non-null; the flag is stored right after the pay call is made,
                                // not after the payment completes.
                                response.body()?.data?.prepayId?.apply {
                                    WxApiWrapper.pay(this)
                                    SpUtil.putBooleanValue("HAVE_PAY_INVOKED", true)
                                }
                            } else {
                                // Any non-zero code shows the server's msg as a short toast.
                                Toast.makeText(this@VipActivity, response.body()?.msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    // Network or conversion failures are only logged; the user sees no message.
                    override fun onFailure(call: Call<ApiResponse<OrderBean>>, t: Throwable) {
                        println("CreateOrder onFailure: ${t.localizedMessage}")
                    }

                })
    }

    /**
     * Scales dp by screen density and truncates, so 10 dp at density 2.75 gives 27 px.
     */
    private fun dpToPx(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    private fun getVip() {
        // Calls SpUtil.getVip only while the stored vip_flag is not already 1; its callback just
        // rereads that flag.
        if (SpUtil.getIntValue("vip_flag") != 1) {
            SpUtil.getVip {
                SpUtil.getIntValue("vip_flag")
            }
        }
    }

}
