/*
 * Shows a date card whose two labels are filled once, in onViewCreated, from the clock at that
 * moment and drawn in a typeface loaded from the app's assets; nothing here refreshes them
 * afterwards.
 */
package com.quanetra.yddksyxjpk.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.quanetra.yddksyxjpk.databinding.ViewDailyBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailyView : AbsView<ViewDailyBinding>() {
    override fun getViewBinding(container: ViewGroup?): ViewDailyBinding {
        return ViewDailyBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val typeface: Typeface? =
            Typeface.createFromAsset(requireContext().assets, "font/PangMenZhengDaoCuShuTi.ttf")
        binding.dateTv.typeface = typeface
        // Single-digit months and days are zero-padded before the 月 and 日 characters.
        binding.dateTv.text = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(Date())
        binding.weekTv.typeface = typeface
        binding.weekTv.text = SimpleDateFormat("yyyy EEEE", Locale.getDefault()).format(Date())
    }
}
