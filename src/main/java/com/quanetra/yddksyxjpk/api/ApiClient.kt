package com.quanetra.yddksyxjpk.api

import android.os.Handler
import android.os.Looper
import com.quanetra.yddksyxjpk.utils.SpUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private val okHttpClient = OkHttpClient.Builder()
        // The stored token tells the member server who is calling (logoff needs it).
        .addInterceptor { chain ->
            val token = SpUtil.getStringValue(SpUtil.TOKEN)
            val request = if (token.isNullOrEmpty()) chain.request()
            else chain.request().newBuilder().header("token", token).build()
            chain.proceed(request)
        }
        .build()

    // Callers pass full URLs, so the base URL is only a placeholder Retrofit requires.
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("https://api.example/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        // Callbacks touch views, so they are delivered on the main thread.
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
}
