/*
 * Signs a user in with phone and password. login() hides the keyboard, then checks the phone
 * pattern, a non-empty password and the agreement box in that order, stopping at the first failure
 * with a toast. It posts the credentials as JSON. On code 0 it stores the phone, the token and the
 * VIP flag in SpUtil and closes; the token becomes the header ApiClient adds to later calls, and
 * the phone is what FeedbackActivity sends. setTickText turns the agreement box's label into two
 * links that open ProtocolActivity.
 */
package com.quanetra.yddksyxjpk.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quanetra.yddksyxjpk.api.ApiClient
import com.quanetra.yddksyxjpk.api.ApiResponse
import com.quanetra.yddksyxjpk.api.ApiService
import com.quanetra.yddksyxjpk.bean.UserBean
import com.quanetra.yddksyxjpk.databinding.ActivityLoginBinding
import com.quanetra.yddksyxjpk.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.regex.Pattern

class LoginActivity : AppCompatActivity() {
    private val binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    /**
     * Set in onCreate; login() runs only from the login button's click, which comes after that
     * assignment.
     */
    private lateinit var imm: InputMethodManager
    // The same pattern as RegisterActivity's.
    private val pattern: Pattern = Pattern.compile("^1[3,4,5,6,7,8,9][0-9]{9}\$")
    /**
     * Each span opens ProtocolActivity: 1 for the user agreement here, and 2 below, which
     * ProtocolActivity reads as the privacy policy because it is not 1.
     */
    private val userSpan = object: ClickableSpan() {
        override fun onClick(widget: View) {
            ProtocolActivity.forward(this@LoginActivity, 1)
        }
    }
    private val privacySpan = object: ClickableSpan() {
        override fun onClick(widget: View) {
            ProtocolActivity.forward(this@LoginActivity, 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        binding.backIv.setOnClickListener { finish() }
        // Finishing here drops this screen from the back stack, so leaving RegisterActivity
        // returns to the screen that was shown before login.
        binding.registerTv.setOnClickListener {
            RegisterActivity.forward(this)
            finish()
        }
        binding.loginBtn.setOnClickListener { login() }
        setTickText()
    }

    private fun login() {
        imm.hideSoftInputFromWindow(binding.phoneEt.windowToken, 0)
        // Neither field is trimmed: "13900000000" matches (1, then 3, then nine digits), but the
        // same number with a trailing space fails the pattern, and so does "12900000000".
        val phone = binding.phoneEt.text.toString()
        val password = binding.passwordEt.text.toString()
        // The checks and toasts are RegisterActivity's, in the same order.
        if (!pattern.matcher(phone).matches()) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show()
            return
        }
        if (password.isEmpty()) {
            Toast.makeText(this, "请输入登录密码", Toast.LENGTH_SHORT).show()
            return
        }
        if (!binding.tickCb.isChecked) {
            Toast.makeText(this, "请同意用户协议与隐私政策", Toast.LENGTH_SHORT).show()
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("appCode", "YOUR_APP_CODE")
        jsonObject.put("phone", phone)
        jsonObject.put("password", password)
        jsonObject.put("platform", "vivo")
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        ApiClient.retrofit.create(ApiService::class.java).login("https://www.service.example/app/member/login", requestBody)
            .enqueue(object: Callback<ApiResponse<UserBean>> {
                override fun onResponse(call: Call<ApiResponse<UserBean>>, response: Response<ApiResponse<UserBean>>) {
                    println("Login onResponse: $response")
                    if (response.isSuccessful) {
                        if (response.body() != null && response.body()?.code == 0) {
                            Toast.makeText(this@LoginActivity, "登录成功", Toast.LENGTH_SHORT).show()
                            // ApiClient's interceptor sends the token written here as the token
                            // header on later requests; a missing vip is stored as 0.
                            SpUtil.putStringValue(SpUtil.PHONE, phone)
                            SpUtil.putStringValue(SpUtil.TOKEN, response.body()?.data?.token)
                            SpUtil.putIntValue(SpUtil.VIP_FLAG, response.body()?.data?.vip ?: 0)
                            finish()
                        } else {
                            Toast.makeText(this@LoginActivity, response.body()?.msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onFailure(call: Call<ApiResponse<UserBean>>, t: Throwable) {
                    println("Login onFailure: ${t.localizedMessage}")
                }
            })
    }

    /**
     * Each span covers just its bracketed title. The prefix is 6 chars, so the user span runs from
     * 6 to 12, the joining char takes 12, and the privacy span runs from 13 to 19.
     * EXCLUSIVE_EXCLUSIVE keeps text added at either edge out of a span.
     */
    private fun setTickText() {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("已阅读并同意")
        var startIndex = spannableStringBuilder.length
        spannableStringBuilder.append("《用户协议》")
        spannableStringBuilder.setSpan(userSpan, startIndex, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append("和")
        startIndex = spannableStringBuilder.length
        spannableStringBuilder.append("《隐私政策》")
        spannableStringBuilder.setSpan(privacySpan, startIndex, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tickCb.text = spannableStringBuilder
        // Without LinkMovementMethod the spans are drawn but their clicks never reach onClick.
        binding.tickCb.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        fun forward(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }
}
