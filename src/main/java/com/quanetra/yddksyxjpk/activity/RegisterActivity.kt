/*
 * Collects a phone number and password, checks them locally, and posts them as a JSON body to the
 * register endpoint. On success it stores the phone and the returned token in SpUtil and closes.
 * Two TextWatchers copy the edit fields into the phone and password properties, and register reads
 * those properties rather than the views. setTickText builds the consent checkbox label with two
 * clickable spans that open ProtocolActivity with codes 1 and 2. The box must be ticked before any
 * request is sent.
 */
package com.quanetra.yddksyxjpk.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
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
import com.quanetra.yddksyxjpk.databinding.ActivityRegisterBinding
import com.quanetra.yddksyxjpk.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.regex.Pattern

class RegisterActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityRegisterBinding.inflate(layoutInflater) }
    /**
     * Set in onCreate. register uses it to hide the keyboard.
     */
    private lateinit var imm: InputMethodManager
    /**
     * Kept in step with the edit fields by the watchers. Both start empty, so pressing register
     * before typing fails validation.
     */
    private var phone = ""
    private var password = ""
    /**
     * The phone must be 11 characters: "1", one character from the bracketed set, then nine
     * digits. For example, "13812345678" matches, while "12812345678" fails at the second
     * character.
     */
    private val phoneRegex = "^1[3,4,5,6,7,8,9][0-9]{9}\$"
    /**
     * Compiled once per activity and reused on every register call. matches() requires the whole
     * string to fit, not just a prefix.
     */
    private val pattern: Pattern = Pattern.compile(phoneRegex)
    private val userSpan = object: ClickableSpan() {
        override fun onClick(widget: View) {
            ProtocolActivity.forward(this@RegisterActivity, 1)
        }
    }
    private val privacySpan = object: ClickableSpan() {
        override fun onClick(widget: View) {
            ProtocolActivity.forward(this@RegisterActivity, 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        binding.backIv.setOnClickListener { finish() }
        // Finishing after starting LoginActivity keeps this screen off the back stack.
        binding.loginTv.setOnClickListener {
            LoginActivity.forward(this)
            finish()
        }
        binding.registerBtn.setOnClickListener { register() }
        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Copies the whole current text on each change, so phone always equals the field's
                // contents.
                phone = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                password = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        setTickText()
    }

    /**
     * Checks run in order: phone format, then a non-empty password, then the consent box. The
     * first failure shows its own toast and returns, so at most one message appears and no request
     * is sent.
     */
    private fun register() {
        // Any view's window token would do here. The keyboard is hidden before validation so the
        // toasts are not covered.
        imm.hideSoftInputFromWindow(binding.phoneEt.windowToken, 0)
        if (!pattern.matcher(phone).matches()) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show()
            return
        }
        // Only emptiness is checked. No length or character rule applies.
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
        // Serializes the JSON to a string and sends it as an application/json body.
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        // The full URL is passed to the service method, and the call is enqueued so the reply
        // arrives in the callback.
        ApiClient.retrofit.create(ApiService::class.java).register("https://www.service.example/app/member/registerMember", requestBody)
            .enqueue(object:  Callback<ApiResponse<UserBean>> {
                override fun onResponse(call: Call<ApiResponse<UserBean>>, response: Response<ApiResponse<UserBean>>) {
                    println("Register onResponse: $response")
                    if (response.isSuccessful) {
                        // Success requires both a 2xx status and a body code of 0.
                        if (response.body() != null && response.body()?.code == 0) {
                            Toast.makeText(this@RegisterActivity, "登录成功", Toast.LENGTH_SHORT).show()
                            SpUtil.putStringValue("phone", phone)
                            SpUtil.putStringValue("token", response.body()?.data?.token)
                            // Closing returns to the previous screen. A screen that reads the
                            // token in onResume, such as MeActivity, then shows the signed-in
                            // layout.
                            finish()
                        } else {
                            // Covers a missing body or a nonzero code by showing the server's msg.
                            Toast.makeText(this@RegisterActivity, response.body()?.msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // A network failure is only printed, and the user gets no feedback.
                override fun onFailure(call: Call<ApiResponse<UserBean>>, t: Throwable) {
                    println("Register onFailure: ${t.localizedMessage}")
                }
            })
    }

    /**
     * Span offsets come from the builder's length before and after each append. The six-character
     * prefix puts the user-agreement span at 6..12, and after the one-character joiner the privacy
     * span runs 13..19. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at either edge outside the
     * span.
     */
    private fun setTickText() {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("已阅读并同意")
        var startIndex = spannableStringBuilder.length
        spannableStringBuilder.append("《用户协议》")
        var endIndex = spannableStringBuilder.length
        spannableStringBuilder.setSpan(userSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append("和")
        startIndex = spannableStringBuilder.length
        spannableStringBuilder.append("《隐私政策》")
        endIndex = spannableStringBuilder.length
        spannableStringBuilder.setSpan(privacySpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tickCb.text = spannableStringBuilder
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        binding.tickCb.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setVip() {
    }

    companion object {
        /**
         * Starts the activity without extras. All input comes from the user on this screen.
         */
        fun forward(context: Context) {
            val intent = Intent(context, RegisterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
