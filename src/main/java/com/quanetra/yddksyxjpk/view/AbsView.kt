/*
 * Base fragment for watermark overlays. Subclasses supply the view binding and, optionally, a
 * container for option rows. After the view is created, any time, date or week TextView found by
 * id opens an input dialog on click. Confirming the dialog overwrites both the shown text and the
 * matching cur* field. Then onOptionsChange rebuilds the option rows from options, and it must be
 * called again whenever options or isKeyShow change.
 */
package com.quanetra.yddksyxjpk.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.databinding.RowWatermarkInfoBinding
import com.quanetra.yddksyxjpk.dialog.SimpleInputDialog
import com.quanetra.yddksyxjpk.model.Option
import com.quanetra.yddksyxjpk.utils.SpUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class AbsView<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws.
     */
    protected val binding get() = _binding ?: error("Fragment $this viewBinding cannot be accessed")

    protected abstract fun getViewBinding(container: ViewGroup?): VB

    /**
     * These three strings are formatted once, when the fragment object is built, and nothing here
     * refreshes them. curTime looks like "09:05".
     */
    @SuppressLint("SimpleDateFormat")
    protected var curTime: String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())

    @SuppressLint("SimpleDateFormat")
    protected var curDate: String = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date())

    @SuppressLint("SimpleDateFormat")
    protected var curWeek: String = SimpleDateFormat("EEEE", Locale.getDefault()).format(Date())

    /**
     * Set to false by a manual time edit. After that, the "时间：" row keeps its value instead of
     * being refreshed to the current time on each rebuild.
     */
    var isTimeAutoChanged = true

    /**
     * Changing options or isKeyShow has no visible effect until onOptionsChange runs again.
     */
    open var options = listOf<Option>()
    open var isKeyShow = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = getViewBinding(container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById returns null for layouts without this id, and then no listener is attached.
        // The dialog opens prefilled with the text currently shown.
        view.findViewById<TextView?>(R.id.time_tv)?.setOnClickListener { clicked ->
            val bundle = Bundle()
            bundle.putString(SimpleInputDialog.KEY, "时间")
            bundle.putString(SimpleInputDialog.VALUE, (clicked as TextView).text.toString())
            val dialog = SimpleInputDialog()
            dialog.arguments = bundle
            dialog.onConfirmListener = object : SimpleInputDialog.OnConfirmListener {
                override fun onConfirm(content: String) {
                    // Only a time edit turns off auto-update. Date and week edits change just
                    // their own text and field.
                    isTimeAutoChanged = false
                    curTime = content
                    clicked.text = content
                }
            }
            dialog.show(parentFragmentManager, "SimpleInputDialog")
        }
        view.findViewById<TextView?>(R.id.date_tv)?.setOnClickListener { clicked ->
            val bundle = Bundle()
            bundle.putString(SimpleInputDialog.KEY, "日期")
            bundle.putString(SimpleInputDialog.VALUE, (clicked as TextView).text.toString())
            val dialog = SimpleInputDialog()
            dialog.arguments = bundle
            dialog.onConfirmListener = object : SimpleInputDialog.OnConfirmListener {
                override fun onConfirm(content: String) {
                    curDate = content
                    clicked.text = content
                }
            }
            dialog.show(parentFragmentManager, "SimpleInputDialog")
        }
        view.findViewById<TextView?>(R.id.week_tv)?.setOnClickListener { clicked ->
            val bundle = Bundle()
            bundle.putString(SimpleInputDialog.KEY, "星期")
            bundle.putString(SimpleInputDialog.VALUE, (clicked as TextView).text.toString())
            val dialog = SimpleInputDialog()
            dialog.arguments = bundle
            dialog.onConfirmListener = object : SimpleInputDialog.OnConfirmListener {
                override fun onConfirm(content: String) {
                    curWeek = content
                    clicked.text = content
                }
            }
            dialog.show(parentFragmentManager, "SimpleInputDialog")
        }
        // Rows are built after the listeners are set. A subclass that calls super first therefore
        // sees the rows already in place.
        onOptionsChange()
    }

    /**
     * The default of null means no rows are ever rendered. Only subclasses that override this get
     * option rows.
     */
    protected open fun getOptionContainer(): LinearLayoutCompat? {
        return null
    }

    open fun onOptionsChange() {
        getOptionContainer()?.let {
            // Clearing first lets repeated calls rebuild the rows instead of adding duplicates.
            it.removeAllViews()
            for (op in options) {
                // An option gets a row only when it is both hidable and shown. Options that are
                // not hidable never appear in this container.
                if (op.hidable && op.isShow) {
                    val layoutInflater = LayoutInflater.from(context)
                    val rowBinding = RowWatermarkInfoBinding.inflate(layoutInflater)
                    rowBinding.root.tag = op.key
                    rowBinding.keyTv.visibility = if (isKeyShow) View.VISIBLE else View.GONE
                    rowBinding.keyTv.text = op.key
                    if (op.key == "时间：" && isTimeAutoChanged) {
                        // Writes into the shared Option object itself, as "yyyy.MM.dd HH:mm".
                        // Anything else reading options sees the refreshed time too.
                        op.value = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())
                    }
                    // An empty longitude or latitude drops the whole row. The row is never added,
                    // so setting the visibility first changes nothing on screen.
                    if (op.key == "经度：" && op.value == "") {
                        rowBinding.keyTv.visibility = View.GONE
                        continue
                    }
                    if (op.key == "纬度：" && op.value == "") {
                        rowBinding.keyTv.visibility = View.GONE
                        continue
                    }
                    rowBinding.valueTv.text = op.value
                    // An empty weather value falls back to the stored "weather" preference. If
                    // that is also empty, the row is skipped.
                    if (op.key == "天气：" && op.value == "") {
                        val weather = SpUtil.getStringValue("weather")
                        if (weather == null || weather == "") {
                            rowBinding.keyTv.visibility = View.GONE
                            continue
                        }
                        rowBinding.valueTv.text = weather
                    }
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Rows are added in the order of options, each at full width.
                    it.addView(rowBinding.root, layoutParams)
                }
            }
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun onTimeChange() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy. Later use of binding
        // throws instead.
        _binding = null
    }
}
