/*
 * Sends a payment request through the WeChat open SDK. pay() fills a PayReq with the fixed app and
 * partner ids, the prepay id it is given, a fresh nonce and the current time, then sends it
 * through wxApi.
 */
package com.quanetra.yddksyxjpk.api

import com.quanetra.yddksyxjpk.App
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.UUID

object WxApiWrapper {
    private const val APP_ID = "YOUR_APP_ID"
    private const val PARTNER_ID = "YOUR_PARTNER_ID"

    /**
     * Created for the current application each time it is read, registered with the app id.
     */
    val wxApi: IWXAPI?
        get() = WXAPIFactory.createWXAPI(App.sInstance, APP_ID).apply { registerApp(APP_ID) }

    fun pay(prepayId: String) {
        PayReq().apply {
            appId = APP_ID
            partnerId = PARTNER_ID
            this.prepayId = prepayId
            packageValue = "Sign=WXPay"
            // 32 hex chars: a random UUID with its four dashes removed.
            nonceStr = UUID.randomUUID().toString().replace("-", "")
            timeStamp = (System.currentTimeMillis() / 1000).toString()
            sign = "YOUR_SIGN"
        }.let { wxApi?.sendReq(it) }
    }
}
