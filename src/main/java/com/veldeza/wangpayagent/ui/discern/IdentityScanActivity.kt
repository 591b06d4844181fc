/*
 * Camera screen that photographs an ID card front, ID card back or business licence, uploads the
 * photo and passes the uploaded result to IdentityVerifyActivity. Control runs in this order: the
 * permission request on attach starts the camera, btnTake captures, and the camera's
 * onCamera(savePath) callback stores the path and refreshes the buttons. btnConfirm then re-saves
 * the photo as JPEG and uploads it. mSavePath is the shared state: empty means no photo has been
 * taken yet, and it decides both the button state and what btnTake does.
 */
package com.veldeza.wangpayagent.ui.discern

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ImageUtils
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.network.UploadFileManager
import com.veldeza.wangpayagent.widget.identity.IdentityClipCamera
import com.veldeza.wangpayagent.widget.identity.IdentityShadow
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel
import com.zt.commonlib.permission.PermissionInterceptor
import com.zt.commonlib.utils.PathUtils
import databinding.ActivityIdentityScanBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.File

class IdentityScanActivity : BaseActivity<NoViewModel, ActivityIdentityScanBinding>(),
    IdentityClipCamera.IAutoFocus, IdentityClipCamera.CameraListener {
    companion object {
        /**
         * type should be one of the IdentityShadow TYPE_* values. Any other value shows no tip,
         * and takePhoto captures nothing.
         */
        fun start(activity: FragmentActivity, type: Int) {
            val intent = Intent(activity, IdentityScanActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    /**
     * Falls back to TYPE_IDENTITY_FONT when the extra is missing.
     */
    private val mType: Int by lazy { intent.getIntExtra("type", IdentityShadow.TYPE_IDENTITY_FONT) }

    private var mSavePath: String = ""

    /**
     * The camera only starts after all three permissions are granted. A partial grant (all ==
     * false) or a denial only shows an error, and the preview never starts.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        XXPermissions.with(this).permission(*arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)).interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        "当前没有相机或存储权限".showErrorMsgDialog()
                        return
                    }
                    initCamera()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    "当前没有相机或存储权限".showErrorMsgDialog()
                }
            })
    }

    fun initCamera() {

        // Listeners are attached before startCamera so that focus and capture callbacks reach this
        // activity.
        mBinding.cameraView.apply {
            setIAutoFocus(this@IdentityScanActivity)
            setCameraListener(this@IdentityScanActivity)
            startCamera()
        }
    }


    override fun autoFocus() {
        mBinding.cameraView.setAutoFocus()
    }

    /**
     * The File variant of the callback is ignored. Only the path variant updates state.
     */
    override fun onCamera(file: File) {
    }

    override fun onCamera(savePath: String) {
        mSavePath = savePath
        upDataUi()
    }

    /**
     * ID card sides are saved with rotation 0 and the business licence with 90. The result arrives
     * asynchronously through onCamera(savePath).
     */
    private fun takePhoto() {
        val savePathAndName = PathUtils.getBitmapSavePathAndName(mActivity)
        if (mType == IdentityShadow.TYPE_IDENTITY_FONT || mType == IdentityShadow.TYPE_IDENTITY_REVER) {
            mBinding.cameraView.takePicture(savePathAndName, 0)
        } else if (mType == IdentityShadow.TYPE_BUSINESS) {
            mBinding.cameraView.takePicture(savePathAndName, 90)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.shadowView.setDrawableType(mType)
        if (mType == IdentityShadow.TYPE_IDENTITY_FONT) {
            mBinding.tipFront.visibility = View.VISIBLE
        } else if (mType == IdentityShadow.TYPE_IDENTITY_REVER) {
            mBinding.tipBack.visibility = View.VISIBLE
        } else if (mType == IdentityShadow.TYPE_BUSINESS) {
            mBinding.tipBusiness.visibility = View.VISIBLE
        }
        upDataUi()
    }

    /**
     * btnTake stays visible in both states: its label switches between retake ("重拍") and take
     * ("拍照"). Confirm appears only once a path exists.
     */
    private fun upDataUi() {
        if (!TextUtils.isEmpty(mSavePath)) {
            mBinding.btnConfirm.visibility = View.VISIBLE
            mBinding.btnTake.visibility = View.VISIBLE
            mBinding.btnTake.text = "重拍"
        } else {
            mBinding.btnConfirm.visibility = View.GONE
            mBinding.btnTake.visibility = View.VISIBLE
            mBinding.btnTake.text = "拍照"
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        mBinding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // Re-encodes the captured image as JPEG at quality 90 under a fresh path, then uploads
        // that one-element list. The first returned entry is handed to the verify screen.
        mBinding.btnConfirm.setOnClickListener {
            try {
                showProgressDialog(true, 0, 100, "当前进度:0")
                val imgList = mutableListOf<String>()
                val savePathAndName = PathUtils.getBitmapSavePathAndName(mActivity);
                imgList.add(savePathAndName)
                ImageUtils.save(ImageUtils.getBitmap(mSavePath), savePathAndName, Bitmap.CompressFormat.JPEG, 90)

                UploadFileManager.get().uploadSequential(imgList, {
                    dismissProgressDialog()
                    "上传成功".showSuccessMsgDialog()
                    // The success dialog is shown before checking the result. An empty result
                    // still shows success, followed by the path error.
                    if (it.isEmpty()) {
                        "路径出错，请重新拍摄".showErrorMsgDialog()
                    } else {
                        IdentityVerifyActivity.start(mActivity, mType, it.get(0))
                        finish()
                    }
                }, {
                    dismissProgressDialog()
                    "上传出现错误啦，请重试".showErrorMsgDialog()
                }, next = { position,total ->
                    showProgressDialog(false,position,total,"当前进度:$position/$total")
                })
            } catch (e: Exception) {
                e.printStackTrace()
                dismissProgressDialog()
            }


        }
        mBinding.btnTake.setOnClickListener {
            // With a photo present, the tap clears it and restarts the preview. Otherwise it
            // captures. When capturing, mSavePath is still empty at upDataUi, so the button
            // switches to retake only when onCamera fires.
            if (!TextUtils.isEmpty(mSavePath)) {
                mSavePath = ""
                mBinding.cameraView.startCamera()
            } else {
                takePhoto()
            }
            upDataUi()
        }
        // Tapping the overlay triggers a manual focus.
        mBinding.shadowView.setOnClickListener {
            mBinding.cameraView.setAutoFocus()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_identity_scan
    }

}
