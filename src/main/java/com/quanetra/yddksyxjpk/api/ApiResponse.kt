package com.quanetra.yddksyxjpk.api

/**
 * The member server's envelope: code 0 is success, otherwise msg says why.
 */
data class ApiResponse<T>(val code: Int, val msg: String?, val data: T?)
