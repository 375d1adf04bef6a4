/*
 * Watermark overlay that shows the date and weekday together in a single text view.
 */
package com.quanetra.yddksyxjpk.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.quanetra.yddksyxjpk.databinding.ViewBabyBinding

class BabyView : AbsView<ViewBabyBinding>() {
    override fun getViewBinding(container: ViewGroup?): ViewBabyBinding {
        return ViewBabyBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super, so the value is the cur* values from construction. Confirming the date
        // dialog later replaces this combined text with only the entered date.
        binding.dateTv.text = "$curDate $curWeek"
    }
}
