/*
 * Location result callback; onFailure has an empty default, so only onSuccess must be implemented.
 */
package com.quanetra.yddksyxjpk

interface AMapCallback {
    fun onSuccess()
    fun onFailure() {}
}
