/*
 * Runs a camera screen that shows a live preview with a watermark fragment over it and saves or
 * reads the photos it takes. Clicks, permission results and surface callbacks all feed into one
 * camera held in mCamera, which startCamera opens and releaseCamera frees. When the current
 * watermark is Watermarks2.CAR, a repeating timer takes pictures and posts them to
 * ApiUtil.postLicensePlate, then writes the plate into the watermark options. Otherwise a picture
 * is downscaled, saved as a JPEG and opened in PreviewActivity. While PreviewActivity is open, the
 * clock timer stops and the watermark fragment is removed; both come back when that screen
 * returns.
 */
package com.quanetra.yddksyxjpk.activity

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.quanetra.yddksyxjpk.AMapCallback
import com.quanetra.yddksyxjpk.AMapClient
import com.quanetra.yddksyxjpk.OnItemClickListener
import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.baidu.ApiCallback
import com.quanetra.yddksyxjpk.baidu.ApiUtil
import com.quanetra.yddksyxjpk.databinding.ActivityMainBinding
import com.quanetra.yddksyxjpk.dialog.EditDialog
import com.quanetra.yddksyxjpk.dialog.LocationDialog
import com.quanetra.yddksyxjpk.dialog.WatermarkDialog
import com.quanetra.yddksyxjpk.model.WatermarkConfig
import com.quanetra.yddksyxjpk.model.WatermarkConfig2
import com.quanetra.yddksyxjpk.model.Watermarks2
import com.quanetra.yddksyxjpk.protocol.ActionDialog
import com.quanetra.yddksyxjpk.protocol.TipDialog
import com.quanetra.yddksyxjpk.utils.SpUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener, surface callback, watermark-picker listener and dialog-dismiss
 * listener. The branches therefore share the camera, timer and dialog fields below.
 */
class MainActivity : AppCompatActivity(), SurfaceHolder.Callback,
    View.OnClickListener, OnItemClickListener<Watermarks2>, DialogInterface.OnDismissListener {

    internal val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * Holds the distance in pixels that the watermark panel slides up to make room for a bottom
     * dialog: -96 dp scaled by density, so a density of 3.0 gives -288 px. It is lazy because
     * resources are only usable once the activity exists.
     */
    private val watermarkTranslationY : Float by lazy {
        val density = resources.displayMetrics.density
        -96 * density
    }

    private val REQUEST_CODE_GALLERY = 100
    // 要申请的权限列表
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    // 申请权限的请求码
    private val REQUEST_LOCATION_PERMISSION = 1

    /**
     * Handles the result of requesting fine and coarse location together. Location is started only
     * if every requested permission came back granted.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { resultMap ->
            tipDialog?.dismiss()
            // 检查权限是否已经被授予
            val granted = resultMap.values.all { it }
            // The location dialog opens only after the first fix succeeds, so it is never shown
            // with stale options. The watermark is refreshed before the dialog opens.
            if (granted) {
                AMapClient.instance.startLocation(object : AMapCallback {
                    override fun onSuccess() {
                        WatermarkConfig2.curWatermark.view.onOptionsChange()
                        showLocationDialog()
                    }
                })
            }
        }

    /**
     * Handles the camera permission result; a grant opens the camera straight away.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            tipDialog?.dismiss()
            if (isGranted) {
                startCamera()
            }
        }

    /**
     * Runs whatever action permissionRunnable holds once read access is granted, so the action is
     * not lost while the permission prompt is showing.
     */
    private val permissionLauncherAlbum =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            tipDialog?.dismiss()
            if (isGranted) {
                permissionRunnable?.run()
            }
        }

    /**
     * Receives the picture chosen by startPhotoPicker. A successful result without data gives a
     * null Uri, which is still passed on to the preview screen.
     */
    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == RESULT_OK) {
                // 将选中的图片转到预览页
                val returnedUri = result.data?.data
                forwardPreview(returnedUri)
            }
        }

    /**
     * Runs for any result code. It undoes forwardPreview by putting the watermark fragment back
     * and restarting the clock; updateWatermark2 also restarts recognition if the car watermark is
     * current.
     */
    private val previewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            println("back from preview: ${result.resultCode}")
            // 从预览页返回
            updateWatermark2()
            startTimer()
        }

    /**
     * Is null whenever the camera is closed or failed to open; every camera call goes through a
     * safe call because of this.
     */
    private var mCamera : Camera? = null
    /**
     * Selects the back camera first; the switch button toggles between back and front.
     */
    private var mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK

    private var tipDialog : TipDialog? = null
    private var actionDialog : ActionDialog? = null

    /**
     * This pair ticks the watermark clock once a second.
     */
    private var timerTask : TimerTask? = null
    private var timer : Timer? = null
    /**
     * This pair drives automatic plate recognition every 5 seconds.
     */
    private var recognizerTimerTask : TimerTask? = null
    private var recognizerTimer : Timer? = null

    /**
     * Holds the action to run after read permission is granted; the album button sets it before
     * checking permission.
     */
    private var permissionRunnable: Runnable? = null

    private lateinit var animatorUp : Animator
    private lateinit var animatorDown : Animator

    /**
     * Is true from startRecognizerTimer until stopRecognizerTimer. It decides whether a taken
     * picture is sent for recognition or saved, and it blocks the capture button.
     */
    private var isRecognizing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.settingIv.setOnClickListener(this)
        binding.torchIv.setOnClickListener(this)
        binding.switchIv.setOnClickListener(this)
        binding.albumBtn.setOnClickListener(this)
        binding.captureBtn.setOnClickListener(this)
        binding.locationBtn.setOnClickListener(this)
        binding.watermarkBtn.setOnClickListener(this)
        binding.containerFcv.setOnClickListener(this)
        binding.preview.holder.addCallback(this)

        // Both animators move the watermark container between 0 and watermarkTranslationY. The
        // upward one decelerates and the downward one accelerates, each over 300 ms.
        animatorUp = ObjectAnimator.ofFloat(binding.containerFcv, "translationY", 0f, watermarkTranslationY)
        animatorUp.duration = 300
        animatorUp.interpolator = DecelerateInterpolator()
        animatorDown = ObjectAnimator.ofFloat(binding.containerFcv, "translationY", watermarkTranslationY, 0f)
        animatorDown.duration = 300
        animatorDown.interpolator = AccelerateInterpolator()

        // Puts the current watermark fragment in place and starts the clock before any dialog can
        // read its view.
        updateWatermark2()
        startTimer()

        // Asks for VIP status only for a stored, non-empty token whose cached vip_flag is not 1.
        if (SpUtil.getStringValue("token") != "" && SpUtil.getIntValue("vip_flag") != 1) {
            getVip()
        }

        // Starts location silently only when permission is already granted, and never prompts at
        // startup.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            AMapClient.instance.startLocation(object : AMapCallback {
                override fun onSuccess() {
                    WatermarkConfig2.curWatermark.view.onOptionsChange()
                }
            })
        }

        // Clears the stored editFlag on every creation of this screen.
        SpUtil.putStringValue("editFlag", "")
    }

    /**
     * Returns without doing anything if vip_flag is already 1. Otherwise it asks SpUtil.getVip
     * with a null argument.
     */
    private fun getVip() {
        if (SpUtil.getIntValue("vip_flag") == 1)
            return
        SpUtil.getVip(null)
    }

    /**
     * Each camera button first checks the camera permission. Without it, the click only runs the
     * permission flow.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.settingIv -> {
                MeActivity.forward(this)
            }
            binding.torchIv -> {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    checkCameraPermission()
                } else {
                    // Any flash mode other than off, including auto or a null mode, takes the else
                    // branch and turns the flash off. The torch therefore comes on only from the
                    // off state.
                    val parameters = mCamera?.parameters
                    if (parameters?.flashMode == Camera.Parameters.FLASH_MODE_OFF) {
                        parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                        binding.torchIv.isSelected = true
                    } else {
                        parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                        binding.torchIv.isSelected = false
                    }
                    mCamera?.parameters = parameters
                }
            }
            binding.switchIv -> {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    checkCameraPermission()
                } else {
                    // Toggles the camera: front becomes back and back becomes front.
                    mCameraId = if (mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) Camera
                        .CameraInfo.CAMERA_FACING_BACK else Camera.CameraInfo.CAMERA_FACING_FRONT
                    // Hides the torch button for the front camera.
                    if (mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        binding.torchIv.visibility = View.GONE
                    } else {
                        binding.torchIv.visibility = View.VISIBLE
                    }
                    // The held camera is released before the other one is opened.
                    releaseCamera()
                    startCamera()
                }
            }
            binding.albumBtn -> {
                // Stores the picker launch so that both the already-granted path and the
                // permission callback can run it.
                permissionRunnable = Runnable {
                    startPhotoPicker()
                }
                checkReadPermission()
            }
            binding.captureBtn -> {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    checkCameraPermission()
                } else {
                    if (isRecognizing) {
                        Toast.makeText(this, "车牌识别中，请稍等", Toast.LENGTH_SHORT).show()
                    } else {
                        // The button is re-enabled by the save path after the file is written, or
                        // by the recognition path if recognition starts before the picture arrives.
                        // Without an open camera no picture comes, so it stays enabled.
                        if (mCamera != null) binding.captureBtn.isEnabled = false
                        takePicture()
                    }
                }
            }
            binding.locationBtn -> {
                checkLocationPermission()
            }
            binding.watermarkBtn -> {
                // Raises the panel before showing the dialog; onDismiss brings it back down.
                animatorUp.start()
                WatermarkDialog(this).show(supportFragmentManager, "WatermarkDialog")
            }
            binding.containerFcv -> {
                showEditDialog()
            }
        }
    }

    /**
     * TimerTask runs on the Timer's own background thread, so each tick is posted to the UI thread
     * before it touches the watermark view. The first tick comes 1000 ms after the start and then
     * one comes every 1000 ms.
     */
    private fun startTimer() {
        timerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    WatermarkConfig2.curWatermark.view.onTimeChange()
                }
            }
        }
        timer = Timer()
        timer!!.schedule(timerTask, 1000, 1000)
    }

    /**
     * Cancelling the Timer also discards its scheduled task; the fields are cleared so that
     * startTimer builds new ones.
     */
    private fun stopTimer() {
        timer?.cancel()
        timer = null
        timerTask = null
    }

    /**
     * The zero delay takes the first picture at once, and later ones follow every 5000 ms until
     * stopRecognizerTimer runs.
     */
    private fun startRecognizerTimer() {
        // A timer still running from an earlier start is cancelled before it is replaced.
        recognizerTimer?.cancel()
        recognizerTimerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    takePicture()
                }
            }
        }
        recognizerTimer = Timer()
        recognizerTimer!!.schedule(recognizerTimerTask, 0, 5000)
        isRecognizing = true
    }

    /**
     * Clearing isRecognizing makes the next picture take the save path instead of recognition.
     */
    private fun stopRecognizerTimer() {
        recognizerTimer?.cancel()
        recognizerTimer = null
        recognizerTimerTask = null
        isRecognizing = false
    }

    /**
     * Sets the chosen watermark as the shared current one and swaps the displayed fragment, which
     * also starts or stops recognition.
     */
    override fun onItemClick(data: Watermarks2) {
        WatermarkConfig2.curWatermark = data
        updateWatermark2()
    }

    /**
     * Slides the panel down only when the fragment manager holds exactly two fragments; with any
     * other count the panel stays raised.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        println("onDismiss fragments size: ${supportFragmentManager.fragments.size}")
        if (supportFragmentManager.fragments.size == 2) {
            animatorDown.start()
        }
    }

    /**
     * Animates up only from the resting position, so an already raised panel is not restarted from
     * 0. The panel is still raised when the watermark has no options and no dialog opens.
     */
    fun showEditDialog() {
        if (binding.containerFcv.translationY == 0F) {
            animatorUp.start()
        }
        if (WatermarkConfig2.curWatermark.view.options.isNotEmpty())
            EditDialog(this).show(supportFragmentManager, "EditDialog")
    }

    private fun showLocationDialog() {
        if (binding.containerFcv.translationY == 0F) {
            animatorUp.start()
        }
        LocationDialog(this).show(supportFragmentManager, "LocationDialog")
    }

    /**
     * Feeds the current WatermarkConfig watermark to watermarkView, apart from the fragment-based
     * WatermarkConfig2 path.
     */
    fun updateWatermark() {
        binding.watermarkView.setWatermark(WatermarkConfig.curWatermark)
    }

    /**
     * Every watermark change passes through here, so this is the one place where recognition is
     * switched on for the car watermark and off for all others.
     */
    fun updateWatermark2() {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // replace keeps only one watermark fragment in the container.
        ft.replace(R.id.container_fcv, WatermarkConfig2.curWatermark.view)
        ft.commit()

        if (WatermarkConfig2.curWatermark == Watermarks2.CAR) {
            startRecognizerTimer()
        } else {
            stopRecognizerTimer()
        }
    }

    /**
     * Opens an image picker whose result comes back through intentLauncher.
     */
    private fun startPhotoPicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intentLauncher.launch(intent)
    }

    /**
     * Is the same flow as checkLocationPermission without the already-granted shortcut.
     */
    private fun checkLocationPermissionMain() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showRationale("无法获取准确地点，请前往手机设置开启权限")
        } else {
            showTipDialog(
                "位置权限使用说明",
                "元道打卡水印相机 想访问您的准确位置，用于帮助您添加含有地理位置的水印"
            )
            permissionsLauncher.launch(permissions)
        }
    }

    /**
     * Has three outcomes. When permission is granted, the dialog opens. When the user has declined
     * before, only the settings rationale is shown. Otherwise an explanation banner is shown while
     * fine and coarse location are requested together.
     */
    private fun checkLocationPermission() {
        when {
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED -> {
                showLocationDialog()
            }
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                showRationale("无法获取准确地点，请前往手机设置开启权限")
            }
            else -> {
                showTipDialog(
                    "位置权限使用说明",
                    "元道打卡水印相机 想访问您的准确位置，用于帮助您添加含有地理位置的水印"
                )
                permissionsLauncher.launch(permissions)
            }
        }
    }

    /**
     * When permission is already granted, this opens the camera directly.
     */
    private fun checkCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> {
                startCamera()
            }
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                showRationale("相机权限未授权，无法正常使用功能，请前往手机设置开启权限")
            }
            else -> {
                showTipDialog(
                    "相机权限使用说明",
                    "元道打卡水印相机 想访问您的相机，用于帮助您拍摄照片"
                )
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Uses the older requestPermissions path with REQUEST_CODE_GALLERY. The answer arrives in
     * onRequestPermissionsResult, not in a result launcher.
     */
    private fun checkAlbumPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showRationale("相册权限未授权，无法正常使用功能，请前往手机设置开启相册权限")
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_CODE_GALLERY)
        } else {
            startPhotoPicker()
        }
    }

    /**
     * Only REQUEST_CODE_GALLERY is handled, and the gallery opens only when the first result is a
     * grant. An empty result array, such as from a cancelled request, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_CODE_GALLERY -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery()
                }
                return
            }
        }
    }

    /**
     * Uses ACTION_GET_CONTENT with the legacy startActivityForResult and request code 100, not
     * intentLauncher.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_CODE_GALLERY)
    }

    /**
     * From Android 13 (TIRAMISU) on, image access is asked for as READ_MEDIA_IMAGES instead of
     * READ_EXTERNAL_STORAGE.
     */
    private fun checkReadPermission() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        when {
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED -> {
                permissionRunnable?.run()
            }
            shouldShowRequestPermissionRationale(permission) -> {
                showRationale("读取存储权限未授权，无法正常使用功能，请前往手机设置开启权限")
            }
            else -> {
                showTipDialog(
                    "读取存储权限使用说明",
                    "元道打卡水印相机 想访问您的相册存储的图片视频及其他多媒体内容，用于帮助您导入图片视频等多媒体内容进行后续编辑处理"
                )
                permissionLauncherAlbum.launch(permission)
            }
        }
    }

    /**
     * Creates a single TipDialog the first time and reuses it, updating its text before showing it
     * at the top of the root view. The permission callbacks dismiss it.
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

    fun dismissTipDialog() {
        tipDialog?.dismiss()
    }

    /**
     * Reuses one ActionDialog. If it is already showing, only its title changes and it is not
     * shown a second time.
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
     * Opens the camera only when permission already exists. Without permission, the preview stays
     * empty until a button asks for it.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        println("surfaceCreated thread = ${Thread.currentThread().id} + ${Thread.currentThread().name}")
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            startCamera()
    }

    /**
     * Recomputes the display orientation on every size or format change, for example after a
     * rotation.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        println("surfaceChanged thread = ${Thread.currentThread().id} + ${Thread.currentThread().name}")
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            setCameraDisplayOrientation(this, mCameraId, mCamera)

            // surfaceCreated has already opened the camera; opening it again would fail and leak it.
            if (mCamera == null) startCamera()
        }
    }

    /**
     * Frees the camera when the surface goes away, so a new surface opens it fresh.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        println("surfaceDestroyed thread = ${Thread.currentThread().id} + ${Thread.currentThread().name}")
        releaseCamera()
    }

    /**
     * Pausing only stops the preview and keeps the camera open; the camera is released only when
     * the surface is destroyed.
     */
    override fun onPause() {
        super.onPause()
        mCamera?.stopPreview()
    }

    override fun onResume() {
        super.onResume()
        mCamera?.startPreview()
    }

    /**
     * Opens the camera, sets orientation, preview size, focus and JPEG rotation, then attaches the
     * surface and starts the preview. openCamera returns null if the camera cannot be opened.
     */
    private fun startCamera() {
        // 打开相机
        val camera = openCamera()
        mCamera = camera
        setCameraDisplayOrientation(this, mCameraId, camera)

        val parameters = mCamera?.parameters

        val surfaceView = binding.preview
        // Height and width are passed swapped because camera sizes are landscape while this view
        // is portrait. A 1080x2160 view therefore looks for a ratio of 2160/1080 = 2.0 and a
        // height near 1080.
        val previewSize = getOptimalPreviewSize(parameters?.supportedPreviewSizes, surfaceView.height, surfaceView.width)
        println("surfaceView width = ${surfaceView.width}, height = ${surfaceView.height}")
        println("previewSize width = ${previewSize?.width}, height = ${previewSize?.height}")
        parameters?.setPreviewSize(previewSize!!.width, previewSize.height)
        if (mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            // The second assignment replaces the first, so continuous-picture focus is the mode
            // that gets applied for the back camera.
            parameters?.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            parameters?.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }

        // Sizes the preview view to the chosen preview dimensions.
        binding.preview.setAspectRatio(previewSize!!.width, previewSize.height)

        // Sets the rotation of saved JPEGs: 90 for the back camera and 270 for the front one.
        val rotation = if (mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            90
        } else {
            270
        }
        parameters?.setRotation(rotation)
        mCamera?.parameters = parameters

        if (mCamera == null)
            return
        // 设置预览回调与预览画面并启动预览
        try {
            // Frames arrive here on each preview, but nothing is done with them.
            mCamera?.setPreviewCallback(object : Camera.PreviewCallback {
                private var isCompleted = true

                // 预览帧不做处理
                override fun onPreviewFrame(bytes: ByteArray?, camera: Camera?) {
                }
            })
            binding.preview.holder?.let {mCamera?.setPreviewDisplay(it)}
            // 启动相机预览
            mCamera?.startPreview()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when Camera.open throws, for example when the camera is in use or unavailable.
     */
    private fun openCamera(): Camera? {
        return try {
            Camera.open(mCameraId)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Only the JPEG callback is given; the shutter and raw callbacks are null. Nothing happens
     * while mCamera is null.
     */
    private fun takePicture() {
        mCamera?.takePicture(null, null, object : Camera.PictureCallback {
            override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
                if (data != null) {
                    if (isRecognizing) {
                        // Recognition pictures re-enable the button at once, since no file is
                        // written for them.
                        binding.captureBtn.isEnabled = true
                        // The request body is form-encoded as "image=<base64>". Base64.DEFAULT
                        // inserts line breaks; URL encoding turns those into %0A along with '+',
                        // '/' and '='.
                        val encodedImage = "image=" + URLEncoder.encode(android.util.Base64.encodeToString(data, android.util.Base64.DEFAULT), "UTF-8")
                        ApiUtil.postLicensePlate(encodedImage, object : ApiCallback {
                            override fun onSuccess(number: String, color: String) {
                                // Splits the plate after its first two characters, so a result
                                // such as "京A12345" becomes "京A·12345".
                                val head = number.substring(0, 2)
                                val tail = number.substring(2)
                                val plate = "$head·$tail"
                                // "yellow" and "green" map to their own names; any other color,
                                // including an empty one, is shown as a blue plate.
                                val colorName = when (color) {
                                    "yellow" -> {"黄牌"}
                                    "green" -> {"绿牌"}
                                    else -> {"蓝牌"}
                                }
                                // The API callback thread is not known here, so the option updates
                                // and the view refresh are moved to the main thread.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    WatermarkConfig2.curWatermark.view.options.forEach {
                                        when (it.key) {
                                            "车牌号：" -> {
                                                it.value = plate
                                            }
                                            "车牌颜色：" -> {
                                                it.value = colorName
                                            }
                                        }
                                    }
                                    WatermarkConfig2.curWatermark.view.onOptionsChange()

                                    // A single successful read ends the automatic capture.
                                    stopRecognizerTimer()
                                }
                            }
                        })
                        // The legacy camera stops its preview after takePicture, so it is
                        // restarted to keep the live view and the next timed capture working.
                        camera?.stopPreview()
                        camera?.startPreview()
                    } else {
                        // Decoding and writing happen on the IO dispatcher to keep the main thread
                        // free.
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Names the file after the current time in milliseconds and stores it
                            // in the app's own Pictures directory.
                            val timeStamp = System.currentTimeMillis().toString() + ".jpg"
                            val imageFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), timeStamp)

                            val options = BitmapFactory.Options()
                            options.inSampleSize = 4 // 宽高各缩小为原来的1/4
                            // With inSampleSize 4 a 4000x3000 capture decodes to about 1000x750,
                            // which is one sixteenth of the pixels.
                            val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)

                            println("bitmap width = ${bitmap.width}, height = ${bitmap.height}, count = ${bitmap.byteCount}")

                            // The bitmap is written as a JPEG at quality 80, and use closes the
                            // stream even if writing throws.
                            FileOutputStream(imageFile).use { out ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                                out.flush()
                            }
                            bitmap.recycle()

                            println("Image saved to: ${imageFile.absolutePath}")

                            // The button and the navigation are view work, so both are switched
                            // back to the main thread after the file exists.
                            withContext(Dispatchers.Main) {
                                binding.captureBtn.isEnabled = true
                                forwardPreview(Uri.fromFile(imageFile))
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Works in two passes. The first keeps sizes whose width/height ratio is within 0.1 of the
     * target and whose height is above 720, picking the height closest to the target. The second
     * pass runs only if the first finds none; it ignores the ratio and picks the closest height.
     * Returns null when sizes is null.
     */
    private fun getOptimalPreviewSize(sizes : MutableList<Camera.Size>?, w : Int, h : Int) : Camera.Size? {
        val ASPECT_TOLERANCE = 0.1
        val targetRatio = w.toDouble() / h
        if (sizes == null) return null
        var optimalSize: Camera.Size? = null
        var minDiff = Double.MAX_VALUE
        val targetHeight = h

        // 在宽高比接近且高度大于720的尺寸中，找出高度最接近目标的尺寸
        for (size in sizes) {
            // With a target ratio of 2.0, a 1920x1080 size (ratio 1.78, off by 0.22) is skipped,
            // and 2160x1080 (ratio 2.0) is kept with a difference of 0 at a target height of 1080.
            val ratio = size.width.toDouble() / size.height
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue
            if (Math.abs(size.height - targetHeight) < minDiff && size.height > 720) {
                optimalSize = size
                minDiff = Math.abs(size.height - targetHeight).toDouble()
            }
        }

        // 如果没有找到合适的尺寸，使用与目标高度最接近的尺寸
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE
            for (size in sizes) {
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - targetHeight).toDouble()
                }
            }
        }

        return optimalSize
    }

    /**
     * Converts the display rotation to degrees and combines it with the sensor's mounting
     * orientation to turn the preview upright.
     */
    private fun setCameraDisplayOrientation(activity: Activity, cameraId: Int, camera : Camera?) {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val rotation = activity.windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
            else -> {
            }
        }
        var result: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // For a front sensor at 270 with display rotation 0, this gives 270, and the mirror
            // step below turns it into (360 - 270) % 360 = 90.
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360 // compensate the mirror
        } else {
            // For a back sensor at 90 with display rotation 0, this gives (90 - 0 + 360) % 360 =
            // 90. The added 360 keeps the value from going negative.
            result = (info.orientation - degrees + 360) % 360
        }
        camera?.setDisplayOrientation(result)
    }

    /**
     * Removes the frame callback and stops the preview before releasing. mCamera is nulled even
     * when it was already null, so startCamera can always open a new camera afterwards.
     */
    private fun releaseCamera() {
        if (mCamera != null) {
            mCamera?.setPreviewCallback(null)
            mCamera?.stopPreview()
            mCamera?.release() // 释放相机资源
        }
        mCamera = null
    }

    /**
     * Stops the clock and removes the watermark fragment before leaving; previewLauncher restores
     * both on return. The Uri may be null.
     */
    private fun forwardPreview(uri: Uri?) {
        stopTimer()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.remove(WatermarkConfig2.curWatermark.view)
        fragmentTransaction.commit()
        previewLauncher.launch(PreviewActivity.createIntent(this, uri))
    }

    /**
     * Unregisters the result launchers, stops both timers and ends location updates when the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        permissionsLauncher.unregister()
        permissionLauncher.unregister()
        intentLauncher.unregister()
        previewLauncher.unregister()
        tipDialog = null
        actionDialog = null
        stopTimer()
        stopRecognizerTimer()
        AMapClient.instance.stopLocation()
    }

    companion object {
        private var freeCount = 2
        /**
         * NEW_TASK together with CLEAR_TASK finishes every activity in the target task, so this
         * screen becomes the task's only activity.
         */
        fun forward(context : Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
