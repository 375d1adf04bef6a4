/*
 * Receives WeChat callbacks after a payment: each incoming intent, at creation or when the
 * activity is reused, goes to the shared API handler, which calls back onResp. A successful pay
 * result opens the main screen, any other pay result closes this screen, and responses of other
 * types are ignored.
 */
package com.quanetra.yddksyxjpk.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.activity.LoginActivity
import com.quanetra.yddksyxjpk.activity.MainActivity
import com.quanetra.yddksyxjpk.api.WxApiWrapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wx_pay)
        // If the shared API has not been created, nothing is handled and the screen stays open.
        WxApiWrapper.wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the response being handled.
        setIntent(intent)
        WxApiWrapper.wxApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        println("WXPayEntryActivity onResp");
        if (resp == null || resp.type != ConstantsAPI.COMMAND_PAY_BY_WX) return
        println("WXPayEntryActivity onResp code = ${resp.errCode}, msg = ${resp.errStr}");
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            MainActivity.forward(this)
        } else finish()
    }


    private fun setVip() {

    }

    /**
     * Offers phone binding: confirming opens login and closes this screen, while cancelling opens
     * the main screen.
     */
    private fun showTip() {
        MaterialAlertDialogBuilder(this).apply {
            setMessage("为更好的提供VIP服务，建议您绑定手机")
            setPositiveButton("去绑定") { dialog, which ->
                LoginActivity.forward(this@WXPayEntryActivity)
                finish()
            }
            setNegativeButton("取消") { dialog, which ->
                MainActivity.forward(this@WXPayEntryActivity)
            }
        }.show()
    }
}
