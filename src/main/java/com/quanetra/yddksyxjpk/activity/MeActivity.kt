/*
 * Shows the account screen. onCreate wires each button to navigation, a contact dialog, sign-out
 * or account deletion, and onResume redraws the controls from the "token", "phone" and "vip_flag"
 * values kept in SpUtil. onResume treats the user as signed in whenever the stored token is not an
 * empty string, so sign-out and deletion both write "" to it before starting MainActivity.
 * Deletion takes two steps: the confirmation dialog's positive button calls logoff, which sends
 * the request asynchronously and acts only on the server's reply.
 */
package com.quanetra.yddksyxjpk.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quanetra.yddksyxjpk.api.ApiClient
import com.quanetra.yddksyxjpk.api.ApiResponse
import com.quanetra.yddksyxjpk.api.ApiService
import com.quanetra.yddksyxjpk.databinding.ActivityMeBinding
import com.quanetra.yddksyxjpk.utils.SpUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MeActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate. onResume always runs after onCreate, so it is initialized before
     * onResume reads it.
     */
    private lateinit var binding: ActivityMeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backIv.setOnClickListener { finish() }
        binding.contactBtn.setOnClickListener {
            // Message-only dialog with no buttons. It closes through the default cancel behaviour,
            // such as back or a tap outside.
            MaterialAlertDialogBuilder(this).apply {
                setMessage("客服微信：demo_support01")
                create()
            }.show()
        }
        // Code 2 is the same code RegisterActivity's privacy-policy link passes to
        // ProtocolActivity. The user-agreement link there passes 1.
        binding.privacyBtn.setOnClickListener { ProtocolActivity.forward(this, 2) }
        binding.feedbackBtn.setOnClickListener { FeedbackActivity.forward(this) }
        binding.loginBtn.setOnClickListener { LoginActivity.forward(this) }
        // Sign-out is local only. It clears the token and vip_flag without contacting the server.
        binding.exitBtn.setOnClickListener {
            Toast.makeText(this, "退出成功", Toast.LENGTH_SHORT).show()
            SpUtil.putStringValue("token", "")
            SpUtil.putIntValue("vip_flag", 0)
            MainActivity.forward(this)
        }
        binding.cancelTv.setOnClickListener {
            MaterialAlertDialogBuilder(this).apply {
                setMessage("注销账户会连同VIP资格一起清除，确认注销账户吗？")
                // logoff runs only from this positive button. The negative button has a null
                // listener, so it just dismisses the dialog.
                setPositiveButton("确认注销", object: DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        logoff()
                    }
                })
                setNegativeButton("取消", null)
                create()
            }.show()
        }
        binding.vipMeBgIv.setOnClickListener {
            VipActivity.forward(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Signed-out layout. The VIP banner stays visible so the VIP screen can still be opened.
        if (SpUtil.getStringValue("token") == "") {
            binding.loginBtn.visibility = View.VISIBLE
            binding.exitBtn.visibility = View.GONE
            binding.cancelTv.visibility = View.GONE
            binding.userNameTv.text = "未登录"
            binding.vipMeBgIv.visibility = View.VISIBLE
        } else {
            binding.loginBtn.visibility = View.GONE
            binding.exitBtn.visibility = View.VISIBLE
            binding.cancelTv.visibility = View.VISIBLE
            binding.userNameTv.text = SpUtil.getStringValue("phone")
            // A vip_flag of 0 means no VIP status, so the banner is shown. Any other value hides
            // it.
            if (SpUtil.getIntValue("vip_flag") == 0) {
                binding.vipMeBgIv.visibility = View.VISIBLE
            } else {
                binding.vipMeBgIv.visibility = View.GONE
            }
        }
    }

    /**
     * Passes the full URL to ApiService.logoff and enqueues the call, so the result arrives in the
     * callback rather than being returned. Deletion counts as successful only when the HTTP status
     * is 2xx and the body's code is 0.
     */
    fun logoff() {
        ApiClient.retrofit.create(ApiService::class.java)
            .logoff("https://www.service.example/app/member/delete")
            .enqueue(object: Callback<ApiResponse<Boolean>> {
                override fun onResponse(call: Call<ApiResponse<Boolean>>, response: Response<ApiResponse<Boolean>>) {
                    println("Logoff onResponse: $response")
                    // A non-2xx response falls through silently, with no toast and no state
                    // change.
                    if (response.isSuccessful) {
                        if (response.body() != null && response.body()?.code == 0) {
                            Toast.makeText(this@MeActivity, "注销成功", Toast.LENGTH_SHORT).show()
                            SpUtil.putStringValue("token", "")
                            MainActivity.forward(this@MeActivity)
                        } else {
                            // Shows the server's msg when the body is missing or its code is
                            // nonzero.
                            Toast.makeText(this@MeActivity, response.body()?.msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // A network failure is only printed, and the user sees nothing.
                override fun onFailure(call: Call<ApiResponse<Boolean>>, t: Throwable) {
                    println("Logoff onFailure: ${t.localizedMessage}")
                }
            })
    }

    companion object {
        /**
         * Starts the activity without extras. Everything it displays is read from SpUtil in
         * onResume.
         */
        fun forward(context: Context) {
            val intent = Intent(context, MeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
