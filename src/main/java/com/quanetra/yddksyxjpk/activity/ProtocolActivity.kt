/*
 * Shows the user agreement or the privacy policy, chosen by the "type" extra that forward() sets,
 * reading the whole text from an asset file into one TextView.
 */
package com.quanetra.yddksyxjpk.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanetra.yddksyxjpk.databinding.ActivityProtocolBinding

class ProtocolActivity : AppCompatActivity() {
    private val binding by lazy { ActivityProtocolBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.backIv.setOnClickListener { finish() }
        // Type 1 is the user agreement, any other type the privacy policy.
        val type = intent.getIntExtra("type", 1)
        binding.titleTv.text = if (type == 1) "用户协议" else "隐私政策"
        val file = if (type == 1) "protocol/user_agreement.txt" else "protocol/privacy_policy.txt"
        // use closes the reader even when reading throws; a missing asset makes open throw, and
        // onCreate fails.
        binding.contentTv.text = assets.open(file).bufferedReader().use { it.readText() }
    }

    companion object {
        fun forward(context: Context, type: Int) {
            val intent = Intent(context, ProtocolActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
