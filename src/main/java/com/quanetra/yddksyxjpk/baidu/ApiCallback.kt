/*
 * Receives the number and color of a read plate, on the main thread.
 */
package com.quanetra.yddksyxjpk.baidu

interface ApiCallback {
    fun onSuccess(number: String, color: String)
}
