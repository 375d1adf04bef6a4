/*
 * Lists the locations returned by an AMapClient search, starting a new search each time the view
 * is created. The dialog owns one mutable list and passes it to LocationAdapter by reference. When
 * results arrive, the list is refilled in place and the adapter told to redraw everything, so the
 * adapter always shows the list's current contents. The close icon dismisses the dialog, and the
 * dismissal reaches the optional listener.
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
import com.quanetra.yddksyxjpk.AMapClient
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.adapter.LocationAdapter
import com.quanetra.yddksyxjpk.databinding.DialogLocationBinding

class LocationDialog(private val listener: DialogInterface.OnDismissListener? = null) : DialogFragment() {
    private val binding by lazy { DialogLocationBinding.inflate(layoutInflater) }
    /**
     * Passed to the adapter once, so it must be mutated in place. Replacing it with a new list
     * would leave the adapter on the old one.
     */
    private val locations = mutableListOf<AMapClient.LocationInfo>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.Dialog)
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
        binding.closeIv.setOnClickListener {
            dismiss()
        }
        binding.locationRv.adapter = LocationAdapter(locations)
        // Each result replaces the previous one entirely. An empty result clears the list.
        AMapClient.instance.startSearch(object: AMapClient.SearchCallback {
            override fun onSearched(locations: List<AMapClient.LocationInfo>) {
                // The label is needed because the callback parameter named locations shadows this
                // field.
                this@LocationDialog.locations.clear()
                this@LocationDialog.locations.addAll(locations)
                binding.locationRv.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Dismissal is forwarded to the caller's listener. A dialog the system re-created (default
     * null) has none.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(dialog)
    }
}
