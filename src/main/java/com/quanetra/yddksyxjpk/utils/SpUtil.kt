/*
 * Stores app settings in one private SharedPreferences file and checks VIP status with a remote
 * endpoint. getVipFlag2 answers 1 at once from the cached VIP_FLAG. Otherwise it asks the server
 * through getVip, but only if a payment was attempted, and reports 0 when none was. getVip sends
 * the stored phone and the Android ID as JSON through Retrofit. It caches VIP_FLAG = 1 only on a
 * confirmed true, so nothing here ever clears a cached VIP. The typed put/get helpers return
 * false, "" or 0 for keys that were never written.
 */
package com.quanetra.yddksyxjpk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.widget.Toast
import com.quanetra.yddksyxjpk.App
import com.quanetra.yddksyxjpk.ResultCallback
import com.quanetra.yddksyxjpk.api.ApiClient
import com.quanetra.yddksyxjpk.api.ApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object SpUtil {
    /**
     * Created on first access to SpUtil, so App.sInstance must already be set by then.
     */
    private val sharedPreferences: SharedPreferences =
        App.sInstance.getSharedPreferences("WatermarkCameraSP", Context.MODE_PRIVATE)

    /**
     * Keys for the stored values. VIP_FLAG holds 1 once the server has confirmed VIP status, and
     * reads as 0 when absent.
     */
    const val VIP_FLAG = "vip_flag"
    const val HAVE_PAY_INVOKED = "HAVE_PAY_INVOKED"
    const val PHONE = "phone"
    const val HAVE_PROTOCOL_ACCEPTED = "have_protocol_accepted"
    const val TOKEN = "token"
    const val EXPIRE_TIME = "expire_time"
    const val ACCESS_TOKEN = "access_token"

    /**
     * Asynchronous. The callback runs later from Retrofit's enqueue, which on Android delivers on
     * the main thread, and that also lets the Toast below run. Every path ends in exactly one
     * onResult call, and any failure reports 0.
     */
    fun getVip(callback: ResultCallback<Int>?) {
        @SuppressLint("HardwareIds") val androidID = Settings.System.getString(
            App.sInstance.contentResolver, Settings.Secure.ANDROID_ID
        )
        println("androidID: $androidID")
        val jsonObject = JSONObject()
        jsonObject.put("appCode", "yddksyxjpk")
        jsonObject.put("platform", "vivo")
        // When no phone was ever stored, this sends "" because of getStringValue's default.
        jsonObject.put("phone", getStringValue(PHONE))
        jsonObject.put("deviceId", androidID)
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        val retrofit = ApiClient.retrofit
        val apiService = retrofit.create(ApiService::class.java)
        val call = apiService.getVip(
            "https://api.example/app/member/getVipFlag", requestBody
        )
        call.enqueue(object : Callback<com.quanetra.yddksyxjpk.api.ApiResponse<Boolean>> {
            override fun onResponse(
                call: Call<com.quanetra.yddksyxjpk.api.ApiResponse<Boolean>>,
                response: Response<com.quanetra.yddksyxjpk.api.ApiResponse<Boolean>>
            ) {
                println("GetVip onResponse: $response")
                if (response.isSuccessful) {
                    // A code of 0 means the server accepted the request. Any other code shows the
                    // server's msg as a Toast and reports 0.
                    if (response.body()?.code == 0) {
                        println("GetVip isVip: ${response.body()?.data}")
                        // A true result caches VIP_FLAG = 1. A false result reports 0 but leaves
                        // any cached flag as it is. Missing data falls through to the run branch
                        // and also reports 0.
                        response.body()?.data?.let {
                            if (it) {
                                putIntValue(VIP_FLAG, 1)
                                callback?.onResult(1)
                            } else {
                                callback?.onResult(0)
                            }
                        } ?: run {
                            callback?.onResult(0)
                        }
                    } else {
                        Toast.makeText(App.sInstance, response.body()?.msg, Toast.LENGTH_SHORT)
                            .show()
                        callback?.onResult(0)
                    }
                } else {
                    callback?.onResult(0)
                }
            }

            override fun onFailure(
                call: Call<com.quanetra.yddksyxjpk.api.ApiResponse<Boolean>>, t: Throwable
            ) {
                println("GetVip onFailure: ${t.localizedMessage}")
                callback?.onResult(0)
            }
        })
    }

    /**
     * Checks VIP status without a network call when it can. A cached flag gives 1 at once, and a
     * user who never triggered payment gets 0. Only the case of a payment attempt with no cached
     * flag goes to the server.
     */
    fun getVipFlag2(callback: ResultCallback<Int>) {
        if (getIntValue(VIP_FLAG) == 1) {
            callback.onResult(1)
        } else { // vip未激活或未生效
            // 检查是否有支付调用
            if (getBooleanValue(HAVE_PAY_INVOKED)) {
                getVip(callback)
            } else { // 用户从未点击支付
                callback.onResult(0)
            }
        }
    }

    fun putBooleanValue(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        // apply updates the in-memory map at once and writes to disk in the background, so an
        // immediate get sees the new value.
        editor.apply()
    }

    fun getBooleanValue(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun putStringValue(key: String, value: String?) {
        val editor = sharedPreferences.edit()
        // Under the SharedPreferences contract a null value removes the key, so a later
        // getStringValue returns "" again.
        editor.putString(key, value)
        editor.apply()
    }

    fun getStringValue(key: String): String? {
        // Returns "" instead of null for a missing key. Callers still get a nullable type because
        // of the platform signature.
        return sharedPreferences.getString(key, "")
    }

    fun putLongValue(key: String, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun getLongValue(key: String): Long {
        return sharedPreferences.getLong(key, 0)
    }

    fun putIntValue(key: String, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getIntValue(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }
}
