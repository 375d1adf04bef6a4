/*
 * Shows a transparent-backed popup with a title and a body text, both of which the caller sets
 * before showing it.
 */
package com.quanetra.yddksyxjpk.protocol

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.quanetra.yddksyxjpk.databinding.DialogTipBinding

class TipDialog (context: Context) : PopupWindow(context) {
    /**
     * Full-width params are set on the root because inflating without a parent gives it none.
     */
    private val binding = DialogTipBinding.inflate(LayoutInflater.from(context))
        .apply { root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

    init {
        contentView = binding.root
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setTitle(text:String){ binding.titleTv.text = text }

    fun setContent(text:String){ binding.contentTv.text= text }

}
