/*
 * Builds a consent dialog that back press and outside touches cannot cancel, so the user must tap
 * accept or refuse. Both buttons cast the constructing context to LauncherActivity, which
 * therefore must be its type. Refuse finishes that activity, while accept records a boolean flag
 * through SpUtil, calls the activity's init and closes the dialog. The message holds two tappable
 * policy links that open ProtocolActivity, followed by two fixed paragraphs on the data that
 * bundled third-party SDKs collect.
 */
package com.quanetra.yddksyxjpk.protocol

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.quanetra.yddksyxjpk.activity.LauncherActivity
import com.quanetra.yddksyxjpk.activity.ProtocolActivity
import com.quanetra.yddksyxjpk.databinding.DialogProtocolBinding
import com.quanetra.yddksyxjpk.utils.SpUtil

class ProtocolDialog(context: Context) : AppCompatDialog(context) {

    init {
        val binding = DialogProtocolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // The window attributes are read, widened to full width and written back; if there is no
        // window, both steps are skipped.
        val attributes= window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height= ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes

        binding.refuseBtn.setOnClickListener { (context as LauncherActivity).finish() }
        binding.acceptBtn.setOnClickListener {
            // The flag is written before init so the acceptance is already stored when the
            // launcher continues.
            SpUtil.putBooleanValue("have_protocol_accepted", true)
            (context as LauncherActivity).init()
            dismiss()
        }

        val userPolicy = object :ClickableSpan(){
            override fun onClick(widget: View) {ProtocolActivity.forward(context, 1)}
        }
        val privacyPolicy = object : ClickableSpan(){
            override fun onClick(widget: View) {ProtocolActivity.forward(context, 2)}
        }

        val ssb= SpannableStringBuilder().apply {
            append("感谢您选择云帆打卡水印相机软件。 为使用我们的产品和服务，您应当阅读并遵守")
            // Each start offset is taken before its bracketed title is appended, so the span
            // covers exactly that title, up to the new length.
            val userStart= length
            append("《用户协议》")
            setSpan(userPolicy,userStart,length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("和")
            val privacyStart=length
            append("《隐私政策》")
            setSpan(privacyPolicy,privacyStart,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("。\n")

            append("\n此App集成的高德定位SDK会收集位置信息（经纬度、精确位置、粗略位置）、应用安装列表、设备" +
                    "信息【如IP 地址、GNSS信息、WiFi状态、WiFi参数、WiFi列表、SSID、BSSID、基站信息、WiFi信号强度的信息、" +
                    "蓝牙信息、传感器信息（矢量、加速度、压力）、设备信号强度信息、外部存储目录】、设备标识信息" +
                    "（IDFA、OAID）、当前应用信息（应用名、应用版本号）、设备参数及系统信息（系统属性、设备型号、操作" +
                    "系统、运营商信息），用于向用户提供定位服务，添加含有地理位置的水印，但我们自己并不存储和使用此" +
                    "信息。\n")

            append("\n此App集成的穿山甲SDK会收集SD卡数据、无线网SSID名称、WiFi路由器MAC地址（BSSID）、设备" +
                    "的MAC地址、IP地址、AndroidID、OAID、设备标识符（如IMEI、IMSI、ICCID、GAID（仅GMS服务）、" +
                    "MEID、设备序列号build_serial，具体字段因软硬件版本不同而存在差异）、软件列表信息、传感器信息、" +
                    "运营商信息、设备时区、sim卡信息，用于应用下载广告投放及广告素材存储、监测归因、反作弊、统计分析、" +
                    "减少App崩溃、提供可靠稳定的服务，但我们自己并不存储和使用此信息。\n")
        }
        binding.contentTv.text= ssb
        // Without this movement method the clickable spans receive no taps.
        binding.contentTv.movementMethod= LinkMovementMethod.getInstance()
    }


}
