/*
 * Shows an image received through an intent extra under the current watermark fragment, lets the
 * user swap the image from the gallery or crop it with UCrop, and saves the composed preview as a
 * JPEG. The image URI enters through onCreate or the gallery result and is kept in originalUri,
 * which is the crop input; a crop result only reaches the ImageView. Saving runs a VIP check
 * through SpUtil, then a storage permission check when FileUtil.isSdkHigherThan28() is false, then
 * captures previewFl to a bitmap and writes it on the IO dispatcher. Gallery access first stores
 * the picker launch in permissionRunnable, so a later grant callback can run it. A reward video ad
 * load starts in onCreate, and its listener keeps the loaded ad in mTTRewardVideoAd.
 */
package com.quanetra.yddksyxjpk.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.ResultCallback
import com.quanetra.yddksyxjpk.databinding.ActivityPreviewBinding
import com.quanetra.yddksyxjpk.model.WatermarkConfig2
import com.quanetra.yddksyxjpk.protocol.ActionDialog
import com.quanetra.yddksyxjpk.protocol.TipDialog
import com.quanetra.yddksyxjpk.utils.FileUtil
import com.quanetra.yddksyxjpk.utils.SpUtil
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewActivity : AppCompatActivity(), View.OnClickListener {

    private var actionDialog: ActionDialog? = null
    private var tipDialog: TipDialog? = null

    /**
     * Deferred action run once read permission is available, either at once in checkReadPermission
     * or later in the permissionLauncherAlbum callback. It is not cleared after running, so it
     * holds the last action stored by onClick.
     */
    private var permissionRunnable: Runnable? = null

    /**
     * Enabled from construction, so it handles every back press, including the backIv click, which
     * goes through onBackPressedDispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 移除水印的相关布局
            supportFragmentManager.beginTransaction().run {
                // The same fragment object comes from WatermarkConfig2.curWatermark on every open,
                // so it is detached from this activity before finishing.
                remove(WatermarkConfig2.curWatermark.view)
                // commit() only schedules the removal, and finish() follows at once without
                // waiting for it to run.
                commit()
            }

            finish()
        }
    }


    /**
     * 裁剪结果处理
     */
    private val cropLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            when (result.resultCode) {
                // A RESULT_OK with no data does nothing, and result codes other than the two
                // handled here, such as a cancel, leave the image unchanged.
                Activity.RESULT_OK -> {
                    result.data?.let { intent ->
                        val uri = UCrop.getOutput(intent)
                        // Only the view shows the cropped file. originalUri is left unchanged, so
                        // the next crop starts again from the image passed in or last picked.
                        binding.imgIv.setImageURI(uri)
                    }
                }

                UCrop.RESULT_ERROR -> {
                    result.data?.let {
                        val throwable = UCrop.getError(it)
                        // The error's message may be null, in which case the toast has no text to
                        // show.
                        Toast.makeText(this, throwable?.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    /**
     * 相册选择结果处理
     */
    private val intentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // A cancelled pick leaves both originalUri and the shown image as they were.
                return@registerForActivityResult
            }
            // 如果是从相册选择，处理用户选择的图片的URI
            // The picked image is also what the next crop starts from.
            originalUri = result.data?.data
            // If an OK result carries no data, originalUri becomes null and the next crop gets no
            // input URI.
            binding.imgIv.setImageURI(originalUri)
        }

    /**
     * 动态权限处理
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            tipDialog?.dismiss()

            if (isGranted) {
                // Goes back through save() rather than doSave(), so the VIP flag is checked again
                // after the grant.
                save()
            }
        }

    /**
     * Same flow as permissionLauncher but for read access: the tip dialog is dismissed and, on
     * grant, the stored permissionRunnable runs.
     */
    private val permissionLauncherAlbum = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        tipDialog?.dismiss()

        if (isGranted) {
            permissionRunnable?.run()
        }
    }


    private lateinit var binding: ActivityPreviewBinding

    /**
     * Used only by checkAlbumPermission's requestPermissions call.
     */
    private val REQUEST_CODE_GALLERY = 100 // 定义请求码

    private lateinit var ttAdNative: TTAdNative
    private var mRewardVideoAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener? = null
    /**
     * Null until onRewardVideoAdLoad or the cached callback that takes an ad stores one;
     * showRewardVideoAd returns early while it is null.
     */
    private var mTTRewardVideoAd: TTRewardVideoAd? = null
    private var mRewardVideoListener: TTAdNative.RewardVideoAdListener? = null


    /**
     * Set from the launch extra in onCreate or by a gallery pick, never by a crop, so each crop
     * starts from that image.
     */
    private var originalUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with this activity as owner, so the callback is removed automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // 初始化事件监听器
        binding.backIv.setOnClickListener(this)
        binding.albumBtn.setOnClickListener(this)
        binding.ucropBtn.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)

        // 拿到图片
        originalUri = intent.getParcelableExtra(IMG_URI)
        // The extra is written by forward or createIntent under IMG_URI; when it is missing,
        // originalUri stays null.
        binding.imgIv.setImageURI(originalUri)

        // 动态添加水印预览布局
        supportFragmentManager.beginTransaction().run {
            // replace() clears any fragment already in container_fcv before adding the watermark
            // fragment.
            replace(R.id.container_fcv, WatermarkConfig2.curWatermark.view)
            commit()
        }
        ttAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // The load starts at once so an ad may already be stored by the time showRewardVideoAd is
        // called.
        loadAd()
    }

    /**
     * Views are matched by identity against the binding; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        if (v === binding.backIv) {
            onBackPressedDispatcher.onBackPressed()
        } else if (v === binding.albumBtn) {
            // The picker launch is stored first because checkReadPermission may only get the
            // permission later, in the album launcher callback.
            permissionRunnable = Runnable {
                startPhotoPicker()
            }
            checkReadPermission()
        } else if (v === binding.ucropBtn) {
            // 传递原始图片的 Uri 和你想要保存裁剪后图片的位置的 Uri
            val options = Bundle().apply {
                putParcelable(UCrop.EXTRA_INPUT_URI, originalUri)
                // A timestamp file name in externalCacheDir gives each crop its own output file,
                // so earlier crops are not overwritten.
                putParcelable(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(File(externalCacheDir, "${System.currentTimeMillis()}.png"))
                )
            }

            val intent = Intent(this, UCropActivity::class.java).apply {
                putExtras(options)
            }

            cropLauncher.launch(intent)
        } else if (v === binding.saveBtn) {
            save()
        }
    }

    private fun startPhotoPicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setType("image/*")

        intentLauncher.launch(intent)
    }

    /**
     * 保存图片
     */
    private fun save() {
        // Only a flag value of 1 leads to saving; any other value opens VipActivity instead.
        SpUtil.getVipFlag2(object : ResultCallback<Int> {
            override fun onResult(data: Int) {
                if (data == 1) {
                    doSave()
                } else {
                    VipActivity.forward(this@PreviewActivity)
                }
            }
        })
    }

    private fun doSave() {
        // SDK29以下需要检查写入权限
        val isStoragePermissionOk = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        // The write permission is handled only when it is not granted and
        // FileUtil.isSdkHigherThan28() returns false; otherwise the save goes straight to the else
        // branch.
        if (!isStoragePermissionOk && !FileUtil.isSdkHigherThan28()) {
            // A true rationale means an earlier request was denied, so only the settings hint is
            // shown and no new request is made.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (actionDialog == null) {
                    actionDialog = ActionDialog(this).apply {
                        setTitle("存储权限未授权，无法正常使用功能，请前往手机设置开启权限")
                    }
                }
                // Showing only when not already visible avoids calling showAtLocation twice on the
                // same popup.
                if (actionDialog?.isShowing == false) {
                    actionDialog?.showAtLocation(binding.root, Gravity.TOP, 0, 0)
                }
            } else {
                if (tipDialog == null) {
                    tipDialog = TipDialog(this).apply {
                        setTitle("存储权限使用说明")
                        setContent("示例应用 想访问您的存储空间，用于帮助您保存编辑后的图片视频等多媒体内容")
                    }
                }

                tipDialog?.showAtLocation(binding.root, Gravity.TOP, 0, 0)
                // The tip dialog stays up while the system prompt is shown; permissionLauncher's
                // callback dismisses it.
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            // lifecycleScope cancels this work when the activity is destroyed. The view capture
            // stays on the main thread because it reads views, and only the stream write moves to
            // IO.
            lifecycleScope.launch {
                // If no target URI is returned, nothing is written and no toast is shown.
                FileUtil.getImgUri(this@PreviewActivity, "${System.currentTimeMillis()}.jpg")?.let { uri ->
                    val bitmap = FileUtil.captureView(binding.previewFl)
                    withContext(Dispatchers.IO) {
                        // use() closes the stream when the block ends, even if compress throws.
                        contentResolver.openOutputStream(uri).use { fos ->
                            // 质量百分比100~0，数值越小，质量越小
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                            fos?.flush()
                        }
                    }

                    // Runs on the main thread again once withContext returns, after the file is
                    // written.
                    Toast.makeText(this@PreviewActivity, "保存成功", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        intentLauncher.unregister()
        permissionLauncher.unregister()

        // Dropping the dialog references lets the next showRationale or showTipDialog call build
        // new ones.
        tipDialog = null
        actionDialog = null
    }


    private fun checkReadPermission() {
        // From API 33 (TIRAMISU) image reads need READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            permissionRunnable?.run()
        } else {
            if (shouldShowRequestPermissionRationale(permission)) {
                // After an earlier denial only the settings hint is shown and no request is
                // launched, so permissionRunnable does not run.
                showRationale("读取存储权限未授权，无法正常使用功能，请前往手机设置开启权限")
            } else {
                showTipDialog(
                    "读取存储权限使用说明",
                    "示例应用 想访问您的相册存储的图片视频及其他多媒体内容，用于帮助您导入图片视频等多媒体内容进行后续编辑处理"
                )

                // The tip dialog is shown first and stays up until permissionLauncherAlbum's
                // callback dismisses it.
                permissionLauncherAlbum.launch(permission)
            }
        }
    }

    /**
     * Checks only READ_EXTERNAL_STORAGE. Without it, this shows the settings hint and requests it
     * through ActivityCompat with REQUEST_CODE_GALLERY, without opening the picker; with it, the
     * picker opens at once.
     */
    private fun checkAlbumPermission() {
        // 检查相册权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，申请权限
            showRationale("相册权限未授权，无法正常使用功能，请前往手机设置开启相册权限")

            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_CODE_GALLERY
            )

        } else {
            // 如果已经有权限，直接打开相册
            startPhotoPicker()
        }
    }

    /**
     * Reuses one ActionDialog for every message: the title is replaced on each call, and the popup
     * is shown only if it is not already visible.
     */
    fun showRationale(title: String) {
        if (actionDialog == null) {
            actionDialog = ActionDialog(this)
        }

        actionDialog?.run {
            setTitle(title)
            if (!isShowing) {
                showAtLocation(binding.root, Gravity.TOP, 0, 0)
            }
        }
    }

    /**
     * Reuses one TipDialog, replacing title and content on each call before showing it at the top
     * of the root view.
     */
    fun showTipDialog(title: String, content: String) {
        if (tipDialog == null) {
            tipDialog = TipDialog(this)
        }

        tipDialog?.run {
            setTitle(title)
            setContent(content)
            showAtLocation(binding.root, Gravity.TOP, 0, 0)
        }
    }


    private fun loadAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_AD_CODE_ID")
            .setOrientation(1)
            .setMediationAdSlot(MediationAdSlot.Builder()
                .setRewardName("rewardName")
                .setRewardAmount(100).build())
            .build()

        // Must run before the load call, since mRewardVideoListener is still null until
        // initListeners assigns it.
        initListeners()
        ttAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    private fun showRewardVideoAd() {
        // Logs and returns while no ad has loaded yet, so calling it early does nothing.
        if (mTTRewardVideoAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // The interaction listener is attached just before showing, since it is only set on an ad
        // that has already loaded.
        mTTRewardVideoAd?.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)
        mTTRewardVideoAd?.showRewardVideoAd(this)
    }

    private fun initListeners() {
        // Both onRewardVideoAdLoad and the cached callback that takes an ad store it, so either
        // one makes showRewardVideoAd usable; the no-argument cached callback only logs.
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.i(TAG, "reward load fail: errCode: $code, errMsg: $message")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Log.i(TAG, "reward load success")
                mTTRewardVideoAd = ad
            }

            override fun onRewardVideoCached() {
                Log.i(TAG, "reward cached success")
            }

            @Deprecated("Deprecated in Java")
            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                Log.i(TAG, "reward cached success 2")
                mTTRewardVideoAd = ad
            }
        }
        // Every interaction callback only logs, so a verified or delivered reward changes no state
        // here.
        mRewardVideoAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                Log.i(TAG, "reward show")
            }

            override fun onAdVideoBarClick() {
                Log.i(TAG, "reward click")
            }

            override fun onAdClose() {
                Log.i(TAG, "reward close")
            }

            override fun onVideoComplete() {
                Log.i(TAG, "reward onVideoComplete")
            }

            override fun onVideoError() {
                Log.i(TAG, "reward onVideoError")
            }

            override fun onRewardVerify(
                isRewardValid: Boolean,
                rewardAmount: Int,
                rewardName: String,
                code: Int,
                msg: String
            ) {
                Log.i(TAG, "reward onRewardVerify")
            }

            override fun onRewardArrived(
                isRewardValid: Boolean,
                rewardType: Int,
                extraInfo: Bundle
            ) {
                Log.i(TAG, "reward onRewardArrived")
            }

            override fun onSkippedVideo() {
                Log.i(TAG, "reward onSkippedVideo")
            }
        }
    }


    private fun forwardPreviewHome() {
    }

    companion object {
        /**
         * Extra key shared by forward, createIntent and the read in onCreate.
         */
        private const val IMG_URI = "IMG_URI"

        /**
         * 开启预览页
         * @param context 上下文
         */
        fun forward(context: Context, uri: Uri?) {
            // Starts the activity directly from the given context; a null uri gives a preview with
            // no image loaded.
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra(IMG_URI, uri)
            context.startActivity(intent)
        }

        fun createIntent(context: Context, uri: Uri?): Intent {
            // Builds the same intent as forward without starting it, so the caller chooses how to
            // launch it.
            return Intent(context, PreviewActivity::class.java).apply {
                putExtra(IMG_URI, uri)
            }
        }
    }

}
