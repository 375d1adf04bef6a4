/*
 * Shows a single-line text input dialog anchored to the bottom of the screen, titled by the KEY
 * argument and prefilled with the VALUE argument. The caller puts both strings in the arguments
 * and assigns onConfirmListener before showing it. Confirm passes non-empty text to the listener
 * and then closes the dialog, while cancel just closes it.
 */
package com.quanetra.yddksyxjpk.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.DialogSimpleInputBinding

/**
 * 简单输入弹窗
 */
class SimpleInputDialog : DialogFragment() {

    /**
     * Argument keys: KEY holds the title and hint text, and VALUE holds the initial field content.
     */
    companion object {
        const val KEY = "KEY"
        const val VALUE = "VALUE"
    }

    private val binding by lazy {
        DialogSimpleInputBinding.inflate(layoutInflater)
    }

    /**
     * 回调
     */
    var onConfirmListener: OnConfirmListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super.onCreateDialog so that the Dialog_Input theme is applied to the
        // dialog being built.
        setStyle(STYLE_NORMAL, R.style.Dialog_Input)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Makes the window full width and as tall as its content, with the window sitting at the
        // bottom edge.
        val attributes = dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        dialog.window?.attributes = attributes
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val key = arguments?.getString(KEY)
        val value = arguments?.getString(VALUE)
        // With KEY "Name", the hint reads "请输入Name".
        val hint = "请输入${key}"
        binding.titleTv.text = key
        binding.contentEt.hint = hint
        binding.contentEt.setText(value)
        binding.contentEt.requestFocus()
        binding.cancelTv.setOnClickListener { dismiss() }
        binding.confirmTv.setOnClickListener {
            // Only empty text is rejected, so whitespace-only input still passes, and on rejection
            // the dialog stays open.
            if (binding.contentEt.text.isNullOrEmpty()) {
                Toast.makeText(requireContext(), "内容为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The listener receives the text before dismiss, and a null listener still closes the
            // dialog.
            onConfirmListener?.onConfirm(binding.contentEt.text.toString())
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onConfirm(content: String)
    }
}
