/*
 * Shows a transparent-backed popup whose enable button opens the system's details page for this
 * app and whose close button dismisses it; callers set the heading through setTitle.
 */
package com.quanetra.yddksyxjpk.protocol

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.quanetra.yddksyxjpk.databinding.DialogActionBinding

class ActionDialog (context: Context) : PopupWindow(context) {
    /**
     * The root gets explicit full-width params because inflating without a parent view leaves it
     * none.
     */
    private val binding = DialogActionBinding.inflate(LayoutInflater.from(context))
        .apply { root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

    init {
        contentView = binding.root
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnEnable.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
            // The new-task flag lets the start succeed even when the given context is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    fun setTitle(text:String){
        binding.titleTv.text = text
    }

}
