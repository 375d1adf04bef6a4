package com.quanetra.yddksyxjpk.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanetra.yddksyxjpk.AMapClient
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.TTAdManager
import com.quanetra.yddksyxjpk.protocol.ProtocolDialog
import com.quanetra.yddksyxjpk.utils.SpUtil

class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        // The consent dialog is shown until it has been accepted once; its accept button calls
        // init() and its refuse button finishes this activity.
        if (SpUtil.getBooleanValue(SpUtil.HAVE_PROTOCOL_ACCEPTED)) {
            init()
        } else {
            ProtocolDialog(this).show()
        }
    }

    fun init() {
        AMapClient.instance.init()
        TTAdManager.init(this)
        MainActivity.forward(this)
        finish()
    }
}
