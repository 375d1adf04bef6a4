package com.quanetra.yddksyxjpk.baidu

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.quanetra.yddksyxjpk.utils.SpUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * The plate OCR service: an OAuth token first, then the plate recognition call with it.
 */
object ApiUtil {
    private const val TAG = "ApiUtil"
    private const val API_KEY = "YOUR_API_KEY"
    private const val SECRET_KEY = "YOUR_SECRET_KEY"
    private const val TOKEN_URL = "https://aip.baidubce.com/oauth/2.0/token"
    private const val PLATE_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/license_plate"

    private val client = OkHttpClient()

    /**
     * Stores the token and its expiry in epoch seconds, as App compares it.
     */
    fun generateAccessToken() {
        val url = "$TOKEN_URL?grant_type=client_credentials&client_id=$API_KEY&client_secret=$SECRET_KEY"
        val request = Request.Builder().url(url)
            .post("".toRequestBody("application/json".toMediaTypeOrNull())).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "generateAccessToken onFailure: ${e.localizedMessage}")
            }

            override fun onResponse(call: Call, response: Response) {
                val json = parse(response)
                if (json == null || !json.has("access_token")) {
                    Log.e(TAG, "generateAccessToken error: $json")
                    return
                }
                // The expiry goes first, so whoever sees the token sees its expiry too.
                SpUtil.putLongValue(
                    SpUtil.EXPIRE_TIME,
                    System.currentTimeMillis() / 1000 + json.optLong("expires_in")
                )
                SpUtil.putStringValue(SpUtil.ACCESS_TOKEN, json.getString("access_token"))
            }
        })
    }

    /**
     * body is the form MainActivity builds ("image=<url-encoded base64>"). Only a read plate
     * reaches the callback, on the main thread; errors are logged.
     */
    fun postLicensePlate(body: String, callback: ApiCallback) {
        val url = "$PLATE_URL?access_token=${SpUtil.getStringValue(SpUtil.ACCESS_TOKEN)}"
        val request = Request.Builder().url(url)
            .post(body.toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull()))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "postLicensePlate onFailure: ${e.localizedMessage}")
            }

            override fun onResponse(call: Call, response: Response) {
                val json = parse(response)
                val result = json?.optJSONObject("words_result")
                if (result == null) {
                    Log.e(TAG, "postLicensePlate error: ${json?.optInt("error_code")} ${json?.optString("error_msg")}")
                    return
                }
                val number = result.optString("number")
                val color = result.optString("color")
                Handler(Looper.getMainLooper()).post { callback.onSuccess(number, color) }
            }
        })
    }

    // A body that is not JSON counts as an error answer.
    private fun parse(response: Response): JSONObject? =
        try { JSONObject(response.body?.string() ?: "") } catch (e: Exception) { null }
}
