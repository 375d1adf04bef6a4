package com.quanetra.yddksyxjpk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.quanetra.yddksyxjpk.activity.MainActivity
import com.quanetra.yddksyxjpk.adapter.WatermarkAdapter
import com.quanetra.yddksyxjpk.databinding.FragmentTabBinding
import com.quanetra.yddksyxjpk.model.Watermarks2

/**
 * list is the set of watermarks shown in this tab; vip is passed unchanged to WatermarkAdapter.
 * Both are kept in the arguments, so a tab the system re-creates shows the same list.
 */
class TabFragment() : Fragment() {

    constructor(list: List<Watermarks2>, vip: Int) : this() {
        arguments = bundleOf("list" to ArrayList(list), "vip" to vip)
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val list get() = requireArguments().getSerializable("list") as List<Watermarks2>
    val vip get() = requireArguments().getInt("vip")

    private lateinit var binding: FragmentTabBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be MainActivity, or the cast throws ClassCastException.
        binding.tabRv.adapter = WatermarkAdapter(requireContext(), requireContext() as MainActivity, vip, list)
    }
}
