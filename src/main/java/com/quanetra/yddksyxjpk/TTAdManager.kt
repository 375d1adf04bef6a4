/*
 * Initializes the TTAdSdk ad library with a fixed configuration and then starts it. It returns
 * early once initialization has already succeeded, so repeated calls do not configure the SDK
 * again.
 */
package com.quanetra.yddksyxjpk

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

object TTAdManager {

    fun init(context: Context) {
        if (TTAdSdk.isInitSuccess()) {
            return
        }
        val ttAdConfig = TTAdConfig.Builder().
        appId("YOUR_APP_ID").
        useTextureView(true).//使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
        allowShowNotify(true).//是否允许sdk展示通知栏提示
        debug(false).//测试阶段打开，可以通过日志排查问题，上线时去除该调用
        directDownloadNetworkType(4).//允许直接下载的网络条件
        supportMultiProcess(false)//是否支持多进程，true支持
            .build()
        TTAdSdk.init(context.applicationContext, ttAdConfig)
        // start runs only after init, and its outcome is only logged, so callers learn nothing of
        // success or failure.
        TTAdSdk.start(object : TTAdSdk.Callback{
            override fun success() {
                Log.d("CSJAdSdk", "start success.")
            }
            override fun fail(code: Int, msg: String?) {
                Log.e("CSJAdSdk", "start fail. code = $code, msg = $msg.")
            }
        })
    }
}
