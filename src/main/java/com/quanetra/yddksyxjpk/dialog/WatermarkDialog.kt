/*
 * Shows a bottom dialog with one tab per CategoryTypes entry, each tab listing a subset of
 * Watermarks2. It builds one TabFragment per category in enum order, stores them in fragments and
 * serves them through a ViewPager2 adapter. TabLayoutMediator titles the tabs from the same enum
 * order, so tab i always matches page i. The VIP flag from SpUtil is read once and given to every
 * tab. On dismiss, the fragment's own handling runs first and then the optional listener.
 */
package com.quanetra.yddksyxjpk.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quanetra.yddksyxjpk.CategoryTypes
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.DialogWatermarkBinding
import com.quanetra.yddksyxjpk.fragment.TabFragment
import com.quanetra.yddksyxjpk.model.Watermarks2
import com.quanetra.yddksyxjpk.utils.SpUtil
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.roundToInt

/**
 * The listener runs after this fragment's own dismiss handling. The default null lets the system
 * re-create the dialog, which then has no listener.
 */
class WatermarkDialog(
    private val listener: DialogInterface.OnDismissListener? = null
) : DialogFragment() {

    private val binding by lazy {
        DialogWatermarkBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.Dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside the window closes it, which ends up in onDismiss below.
        dialog.setCanceledOnTouchOutside(true)
        val attributes = dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // 650dp converted to pixels: at density 3.0 that is 1950px, and at 2.75 it is 1787.5,
            // which rounds to 1788px.
            height = (resources.displayMetrics.density * 650).roundToInt()
            gravity = Gravity.BOTTOM
        }
        dialog.window?.attributes = attributes
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * Filled in onViewCreated in CategoryTypes order, and read by index from the pager adapter.
     */
    internal val fragments: ArrayList<Fragment> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeIv.setOnClickListener { dismiss() }
        val vip = SpUtil.getIntValue("vip_flag")
        // A "HOT" category gets the entries whose hotFlag is "1", "ALL" gets every entry, and any
        // other category gets the entries whose categoryType equals its own.
        CategoryTypes.values().forEach {
            if (it.categoryType.equals("HOT"))
                fragments.add(TabFragment(Watermarks2.values().filter { it.hotFlag.equals("1") }, vip))
            else if (it.categoryType.equals("ALL"))
                fragments.add(TabFragment(Watermarks2.values().toList(), vip))
            else
                fragments.add(TabFragment(Watermarks2.values().filter {item -> item.categoryType.equals(it.categoryType) }, vip))
        }

        // Passing this ties the pages to the dialog's child fragments and lifecycle, and each
        // position returns the prebuilt fragment at that index.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // The tab at position i takes the name of the i-th CategoryTypes value, matching the build
        // order of fragments.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = CategoryTypes.values()[position].categoryTypeName
        }.attach()
    }

    /**
     * The super call runs first so that the fragment's own dismiss handling has finished before
     * the listener is told.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(dialog)
    }
}
