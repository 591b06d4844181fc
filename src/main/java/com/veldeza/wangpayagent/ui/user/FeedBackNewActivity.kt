/*
 * Collects a feedback title, content and up to four pictures and submits them. Tapping the grid's
 * add slot opens a camera-or-gallery dialog. The base activity delivers the picked paths to
 * onImageSelected, which uploads them one after another behind a progress dialog and appends the
 * returned values to the grid. Submit checks the title and then the content, and sends the grid's
 * values joined by commas. The success dialog finishes the screen when it is dismissed.
 */
package com.veldeza.wangpayagent.ui.user

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.network.UploadFileManager
import com.veldeza.wangpayagent.ui.user.viewmodel.FeedBackListViewModel
import com.zt.commonlib.adapter.CommonImageChoseAdapter
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.dialog.CommDialogTakePhoto
import databinding.ActivityFeedBackNewBinding

/** A new feedback: title, content and up to MAX_IMAGES pictures, each uploaded when picked. */
class FeedBackNewActivity : BaseActivity<FeedBackListViewModel, ActivityFeedBackNewBinding>() {

    companion object {
        private const val MAX_IMAGES = 4

        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, FeedBackNewActivity::class.java))
        }
    }

    private val imageAdapter by lazy {
        // The row width is the screen width minus the side padding on both sides, split into 4
        // square cells to match the 4-column GridLayoutManager; MAX_IMAGES caps the pictures.
        CommonImageChoseAdapter(ScreenUtils.getScreenWidth() - getDimensionById(R.dimen.common_padding) * 2, 4, MAX_IMAGES).apply {
            // Starts with only the add slot.
            setNewInstance(mutableListOf(""))
        }
    }

    override fun layoutId(): Int = R.layout.activity_feed_back_new

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("我要反馈")
        mBinding.rvImages.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvImages.adapter = imageAdapter
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The trailing empty item is the add slot.
        imageAdapter.setOnItemClickListener { _, _, position ->
            if (imageAdapter.getItem(position).isEmpty()) {
                // The gallery may take only the room left (for example, 3 chosen gives 1); the
                // camera takes its default of one picture.
                val left = MAX_IMAGES - imageAdapter.selectorImageData.size
                XPopup.Builder(mContext).asCustom(CommDialogTakePhoto(mContext, { selectImageCamera() }, { selectImageGallery(left) })).show()
            }
        }
        mBinding.btnSubmit.setOnClickListener {
            val title = mBinding.etTitle.text.toString().trim()
            val content = mBinding.etContent.text.toString().trim()
            when {
                title.isEmpty() -> showErrorMsgDialog("请输入反馈标题")
                content.isEmpty() -> showErrorMsgDialog("请输入反馈内容")
                else -> viewModel.addFeedBack(title, content, imageAdapter.selectorImageData.joinToString(","))
            }
        }
        viewModel.addFeedBackEvent.observe(this) { _: Void? -> showSuccessMsgDialog("提交成功") { finish() } }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onImageSelected(paths, list)
        // Opens the dialog at 0 of paths.size; the progress callback below moves it forward with
        // isFirst false.
        showProgressDialog(true, 0, paths.size, "当前进度:")
        UploadFileManager.get().uploadSequential(paths, {
            dismissProgressDialog()
            imageAdapter.setImageData(it)
        }, {
            dismissProgressDialog()
            showErrorMsgDialog("上传出现错误啦，请重试")
        }, { current, total ->
            showProgressDialog(false, current, total, "当前进度:$current/$total")
        })
    }
}
