/*
 * Edits one option of the current watermark as text, taking the option's index from the arguments.
 * The key, with its full-width colon removed, becomes the title and hint, and the option's current
 * value is pre-filled. Confirm rejects empty text. Otherwise it writes the value, calls
 * onOptionsChange, refreshes the matching row in EditDialog if one is found, and dismisses.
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
import com.quanetra.yddksyxjpk.databinding.DialogInputBinding
import com.quanetra.yddksyxjpk.model.WatermarkConfig2

class InputDialog : DialogFragment() {
    private val binding by lazy { DialogInputBinding.inflate(layoutInflater) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.Dialog_Input)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full-width sheet anchored to the bottom of the screen
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val watermark = WatermarkConfig2.curWatermark.view
        // Missing arguments or a missing key both give 0, so the first option is edited by
        // default.
        val position = arguments?.getInt(OPTION_POSITION) ?: 0
        // For example, the key "时间：" yields the title "时间" and the hint "请输入时间".
        val title = watermark.options[position].key.replace("：", "")
        val input = watermark.options[position].value
        val hint = "请输入$title"
        binding.titleTv.text = title
        binding.contentEt.hint = hint
        binding.contentEt.setText(input)
        binding.contentEt.requestFocus()
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.confirmTv.setOnClickListener {
            // Only fully empty text is rejected. Whitespace-only input passes and is stored as
            // typed.
            if (binding.contentEt.text.isNullOrEmpty()) {
                Toast.makeText(requireContext(), "内容为空", Toast.LENGTH_SHORT).show()
            } else {
                // Editing the time option by hand clears isTimeAutoChanged.
                if (watermark.options[position].key == "时间：") {
                    watermark.isTimeAutoChanged = false
                }
                watermark.options[position].value = binding.contentEt.text.toString()
                watermark.onOptionsChange()
                (parentFragmentManager.findFragmentByTag(EditDialog::class.java.simpleName) as EditDialog?)
                    ?.updateEditRow(position)
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Argument key also written by EditDialog.showInputDialog.
         */
        const val OPTION_POSITION = "OPTION_POSITION"
    }
}
