/*
 * At startup, publishes the Application as sInstance, then asks ApiUtil for a new access token
 * when the saved expire_time, in epoch seconds, is less than 24 hours away.
 */
package com.quanetra.yddksyxjpk

import android.app.Application
import com.quanetra.yddksyxjpk.baidu.ApiUtil
import com.quanetra.yddksyxjpk.utils.SpUtil

class App:Application() {
    companion object {
        lateinit var sInstance: App
    }
    override fun onCreate() {
        super.onCreate()
        sInstance = this
        var currentTime  = System.currentTimeMillis() / 1000;

        if (SpUtil.getLongValue("expire_time") - currentTime < 24 * 60 * 60) {
            ApiUtil.generateAccessToken();
        }
    }
}
