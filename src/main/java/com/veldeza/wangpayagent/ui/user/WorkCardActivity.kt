/*
 * Shows the current user's work card and lets them replace its image or save it to the album. On
 * window attach, or on a retry from the load-status page, the view model refreshes the user info.
 * The observer on that info clears the load page, shows or hides the empty-card hints and fills in
 * the image, name, team and type. Tapping the card image opens a camera or gallery chooser. The
 * chosen files go to onImageSelected, which uploads them in order, reports progress and sends the
 * first uploaded result to modifyMyInfo.
 */
package com.veldeza.wangpayagent.ui.user

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ImageUtils
import com.luck.picture.lib.entity.LocalMedia
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.user.viewmodel.WorkCardViewModel
import com.veldeza.wangpayagent.network.UploadFileManager
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.dialog.CommDialogTakePhoto
import com.zt.commonlib.ext.otherWise
import com.zt.commonlib.ext.yes
import com.zt.commonlib.utils.AlbumUtils
import com.zt.commonlib.utils.DisplayUtils
import com.zt.commonlib.utils.glideutil.GlideUtil
import com.zt.commonlib.widget.loadstatus.core.LoadSir

import com.lxj.xpopup.XPopup

import databinding.ActivityWorkCardBinding

class WorkCardActivity :
    BaseActivity<WorkCardViewModel, ActivityWorkCardBinding>() {

    companion object {
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, WorkCardActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry callback on the load-status container reruns the same refresh, so a failed
        // load can be retried from the status page.
        loadService = LoadSir.getDefault().register(mBinding.loadContainer) {
            getRefreshData(true)
        }
        setTitle("工牌名片")
        // Height is fixed at 1.4 times the screen width to keep a portrait card shape; for
        // example, a 1080-pixel-wide screen gives 1512.
        mBinding.cardContainer.layoutParams.height = (DisplayUtils.getScreenWidth(mContext) * 1.4f).toInt()
    }

    override fun initListener(savedInstanceState: Bundle?) {


        viewModel.userInfo.observe(this) {
            showSuccessPage()
            // showSuccessPage runs before this null check, so a null value still clears the load
            // page but leaves the previous fields unchanged.
            it ?: return@observe
            it.businessCardLogo.isNullOrEmpty().yes {
                mBinding.emptyCardHint.visibility = View.VISIBLE
                mBinding.emptyCardTip.visibility = View.VISIBLE
            }.otherWise {
                mBinding.emptyCardHint.visibility = View.GONE
                mBinding.emptyCardTip.visibility = View.GONE
            }

            GlideUtil.loadImage(
                mBinding.ivWorkCard,
                mContext,
                it.businessCardLogo
            )
            mBinding.tvUserName.text = it.userName
            mBinding.tvFromTeam.text = it.fromTeam
            // Only agentType 201 gets the first label; every other value gets the second.
            mBinding.tvAgentType.text = if (it.agentType == 201) {
                "授权服务商"
            } else {
                "授权服务商-客户经理"
            }


        }
        mBinding.saveCardButton.setOnClickListener {
            val saved = run {
                // The bitmap is taken from cardContent as currently drawn, so the saved JPEG
                // matches the on-screen card with 16-pixel rounded corners.
                AlbumUtils.saveJpeg(ImageUtils.toRoundCorner(ImageUtils.view2Bitmap(mBinding.cardContent), 16f))
            }
            // A null result from saveJpeg counts as a failed save.
            if (saved != null) showSuccessMsgDialog("保存工牌成功") else showErrorMsgDialog("保存工牌失败")
        }
        mBinding.ivWorkCard.setOnClickListener {
            XPopup.Builder(mContext)
                .asCustom(CommDialogTakePhoto(mContext, {
                    selectImageCamera()
                }, {
                    selectImageGallery(1)
                }))
                .show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


    override fun layoutId(): Int {
        return R.layout.activity_work_card
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The refresh runs on every window attach, not in initData, which is empty.
        getRefreshData(true)
    }

    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onImageSelected(paths, list)
        // The dialog starts at 0 of list.size before any upload callback fires.
        showProgressDialog(true, 0, list.size, "当前进度:")
        UploadFileManager.get().uploadSequential(paths, {
            dismissProgressDialog()
            showSuccessMsgDialog("上传成功")
            // Only the first uploaded result is used, so the gallery path asks for one image.
            viewModel.modifyMyInfo(it[0])
        }, {
            dismissProgressDialog()
            showErrorMsgDialog("上传出现错误啦，请重试")
        }, { page, count ->
            showProgressDialog(false, page, count, "当前进度:${page}/${count}")
        })
    }


    /**
     * 数据刷新
     */
    private fun getRefreshData(isChange: Boolean) {
        // The isChange argument is not passed on; both callers end up in the same refresh.
        viewModel.refreshUserInfo()
    }
}
