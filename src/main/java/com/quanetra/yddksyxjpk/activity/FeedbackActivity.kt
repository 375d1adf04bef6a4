/*
 * Lets a user send free-text feedback to the member server. commit() trims the input and stops
 * with a toast if nothing is left. Otherwise it posts a JSON body holding the app code, the phone
 * that LoginActivity stores after a successful login, the device id and the text. The reply
 * arrives on the main thread through ApiClient's callback executor, so the callback can show
 * toasts and finish the screen directly. Code 0 closes the screen, and any other code shows the
 * server's msg.
 */
package com.quanetra.yddksyxjpk.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quanetra.yddksyxjpk.api.ApiClient
import com.quanetra.yddksyxjpk.api.ApiResponse
import com.quanetra.yddksyxjpk.api.ApiService
import com.quanetra.yddksyxjpk.databinding.ActivityFeedbackBinding
import com.quanetra.yddksyxjpk.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every view exists
     * before its listener is set.
     */
    private val binding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.backIv.setOnClickListener { finish() }
        binding.commitBtn.setOnClickListener { commit() }
    }

    private fun commit() {
        val content = binding.contentEt.text.toString().trim()
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            return
        }
        // The device id is read the same way SpUtil.getVip reads it.
        @SuppressLint("HardwareIds") val androidID = Settings.System.getString(
            contentResolver, Settings.Secure.ANDROID_ID
        )
        val jsonObject = JSONObject()
        jsonObject.put("appCode", "yddksyxjpk")
        jsonObject.put("phone", SpUtil.getStringValue(SpUtil.PHONE))
        jsonObject.put("deviceId", androidID)
        jsonObject.put("content", content)
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        ApiClient.retrofit.create(ApiService::class.java).feedback("https://www.service.example/app/member/feedback", requestBody)
            .enqueue(object: Callback<ApiResponse<Boolean>> {
                override fun onResponse(call: Call<ApiResponse<Boolean>>, response: Response<ApiResponse<Boolean>>) {
                    println("Feedback onResponse: $response")
                    // A non-2xx status shows nothing and leaves the screen open; a 2xx reply with
                    // no body or with a non-zero code shows msg instead.
                    if (response.isSuccessful) {
                        if (response.body() != null && response.body()?.code == 0) {
                            Toast.makeText(this@FeedbackActivity, "感谢您的反馈", Toast.LENGTH_SHORT).show()
                            finish()
                        } else {
                            Toast.makeText(this@FeedbackActivity, response.body()?.msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // A network failure is only printed; the screen stays open and the typed text
                // stays in the field.
                override fun onFailure(call: Call<ApiResponse<Boolean>>, t: Throwable) {
                    println("Feedback onFailure: ${t.localizedMessage}")
                }
            })
    }

    companion object {
        fun forward(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
