/*
 * Shows the current watermark's options in a list. Tapping a row stores its index in position and
 * routes it by option. The location key goes through a permission check, image options open the
 * system picker, and all others open InputDialog. Picker and location results write into
 * WatermarkConfig2.curWatermark.view, refresh that row through updateEditRow and call
 * onOptionsChange. Since the launcher callbacks read position only when the result arrives, it
 * must be set before any launch. InputDialog refreshes this sheet's rows by finding it in
 * parentFragmentManager under its simple class name.
 */
package com.quanetra.yddksyxjpk.dialog

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.quanetra.yddksyxjpk.AMapCallback
import com.quanetra.yddksyxjpk.AMapClient
import com.quanetra.yddksyxjpk.OnItemClickListener
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.activity.MainActivity
import com.quanetra.yddksyxjpk.adapter.EditAdapter
import com.quanetra.yddksyxjpk.databinding.DialogEditBinding
import com.quanetra.yddksyxjpk.model.Option
import com.quanetra.yddksyxjpk.model.WatermarkConfig2

/**
 * Bottom sheet for editing the current watermark's options. Its own dismissal is passed on to
 * listener. The default null lets the system re-create the sheet, which then has no listener.
 */
class EditDialog(private val listener: DialogInterface.OnDismissListener? = null) : DialogFragment() {
    /**
     * Inflated once, on first access. onCreateView returns this same root, so the view and the
     * adapter hang off one binding.
     */
    private val binding by lazy { DialogEditBinding.inflate(layoutInflater) }
    /**
     * Index of the row tapped last, shared by the click handler, both launchers and
     * showInputDialog.
     */
    var position = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super.onCreateDialog, because the dialog is built with the fragment's theme
        // at that call.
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
        // Each row click passes its index. The three branches are exclusive, so a location option
        // is never treated as an image even if its valueType says so.
        binding.optionRv.adapter = EditAdapter(requireContext()).apply {
            itemClickListener = object: OnItemClickListener<Int> {
                override fun onItemClick(data: Int) {
                    position = data
                    // The option with key "地点：" goes through the location permission flow.
                    // TYPE_IMAGE options open the picker, and all others get the text input.
                    if (WatermarkConfig2.curWatermark.view.options[position].key == "地点：") {
                        checkLocationPermission()
                    } else if (WatermarkConfig2.curWatermark.view.options[position].valueType == Option.TYPE_IMAGE) {
                        startPhotoPicker()
                    } else {
                        showInputDialog()
                    }
                }
            }
        }
    }

    /**
     * Both permissions go into one request. The result only counts as granted when every entry in
     * the returned map is true.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Registered as a field initializer, so registration happens at construction, before the
     * fragment is created, as the Activity Result API requires. The callback first closes the tip
     * dialog opened by checkLocationPermission. Because all() is true for an empty map, an empty
     * result also starts location. On a denial nothing else happens and the option stays
     * unchanged.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        (requireContext() as MainActivity).dismissTipDialog()
        if (it.values.all { granted -> granted }) {
            AMapClient.instance.startLocation(object: AMapCallback {
                override fun onSuccess() {
                    updateEditRow(position)
                    WatermarkConfig2.curWatermark.view.onOptionsChange()
                }
            })
        }
    }

    /**
     * Only a non-null data URI is stored, as its string form, into the tapped option. A cancelled
     * pick leaves the option and the row untouched.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it?.data?.data?.let { uri ->
            WatermarkConfig2.curWatermark.view.options[position].value = uri.toString()
            updateEditRow(position)
            WatermarkConfig2.curWatermark.view.onOptionsChange()
        }
    }

    /**
     * If fine location is already granted, the text input opens directly. If a rationale is due, a
     * message is shown and the text input still opens, so the place can be typed by hand.
     * Otherwise the tip dialog is shown and the request is launched. Both MainActivity casts
     * require the host to be MainActivity.
     */
    private fun checkLocationPermission() {
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showInputDialog()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            (context as MainActivity).showRationale("无法获取准确地点，请前往手机设置开启权限")
            showInputDialog()
        } else {
            (context as MainActivity).showTipDialog(
                "位置权限使用说明",
                "元道打卡水印相机 想访问您的准确位置，用于帮助您添加含有地理位置的水印"
            )
            permissionLauncher.launch(permissions)
        }
    }

    /**
     * The index travels in the arguments under OPTION_POSITION. Showing the dialog on
     * parentFragmentManager puts it in the same manager where InputDialog looks this sheet up.
     */
    private fun showInputDialog() {
        val bundle = Bundle()
        bundle.putInt(InputDialog.OPTION_POSITION, position)
        InputDialog().apply {
            arguments = bundle
        }.show(parentFragmentManager, InputDialog::class.java.simpleName)
    }

    private fun startPhotoPicker() {
        intentLauncher.launch(Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        })
    }

    /**
     * The parameter shadows the field. Only the adapter row at that index rebinds.
     */
    fun updateEditRow(position: Int) {
        binding.optionRv.adapter?.notifyItemChanged(position)
    }

    /**
     * Both launchers are unregistered here, so no result is delivered after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        permissionLauncher.unregister()
        intentLauncher.unregister()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(dialog)
    }
}
