package com.quanetra.yddksyxjpk.api

import com.quanetra.yddksyxjpk.bean.OrderBean
import com.quanetra.yddksyxjpk.bean.UserBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every call takes its full URL; the bodies are JSON built by the callers.
 */
interface ApiService {
    @POST
    fun getVip(@Url url: String, @Body body: RequestBody): Call<ApiResponse<Boolean>>

    @POST
    fun register(@Url url: String, @Body body: RequestBody): Call<ApiResponse<UserBean>>

    @POST
    fun login(@Url url: String, @Body body: RequestBody): Call<ApiResponse<UserBean>>

    // The account is the one of the token header that ApiClient adds.
    @POST
    fun logoff(@Url url: String): Call<ApiResponse<Boolean>>

    @POST
    fun feedback(@Url url: String, @Body body: RequestBody): Call<ApiResponse<Boolean>>

    @POST
    fun createOrder(@Url url: String, @Body body: RequestBody): Call<ApiResponse<OrderBean>>
}
