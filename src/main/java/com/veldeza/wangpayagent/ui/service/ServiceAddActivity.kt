/*
 * Builds a work order message from a chosen related service, typed text and uploaded images.
 * Images are picked through a camera or gallery dialog, uploaded one after another, and their
 * upload results replace the adapter's image data. Submit validates locally, then the ViewModel
 * opens a new order or adds to an existing one depending on workOrderId. A success event toasts
 * the reply and closes the screen.
 */
package com.veldeza.wangpayagent.ui.service

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.network.UploadFileManager
import com.veldeza.wangpayagent.ui.service.viewmodel.ServiceAddViewModel
import com.zt.commonlib.adapter.CommonImageChoseAdapter
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.dialog.CommDialogTakePhoto
import databinding.ActivityServiceAddBinding

/** Opens a work order, or with a workOrderId adds a message to it: related service, text and up to 4 images. */
class ServiceAddActivity : BaseActivity<ServiceAddViewModel, ActivityServiceAddBinding>() {

    /**
     * A null value means no id extra was sent, which selects the new-order path in both the title
     * and submit.
     */
    private val workOrderId: Long? by lazy { intent.extras?.get(KEY_ID) as Long? }
    /**
     * Stays empty until a service is picked from the list, and submit refuses an empty value.
     */
    private var relatedService = ""

    private val mAdapter: CommonImageChoseAdapter by lazy {
        // The grid spans the screen width minus padding on both sides, with 4 columns and at most
        // MAX_IMAGE_COUNT images.
        CommonImageChoseAdapter(ScreenUtils.getScreenWidth() - getDimensionById(R.dimen.common_padding) * 2, 4, MAX_IMAGE_COUNT).apply {
            setOnItemClickListener { _, _, position ->
                if (data[position].isEmpty()) XPopup.Builder(mContext).asCustom(CommDialogTakePhoto(mContext,
                    { selectImageCamera() }, { selectImageGallery(MAX_IMAGE_COUNT - selectorImageData.size) })).show()
            }
            setImageData(emptyList())
        }
    }

    override fun layoutId(): Int = R.layout.activity_service_add

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(if (workOrderId == null) "新建工单" else "补充工单")
        mBinding.rvImages.layoutManager = GridLayoutManager(mContext, 4)
        mBinding.rvImages.adapter = mAdapter
    }

    override fun initListener(savedInstanceState: Bundle?) {
        mBinding.tvServiceType.setOnClickListener {
            // Before the service types have loaded, the tap does nothing.
            val names = viewModel.serviceTypes.value?.map { it.name }?.toTypedArray() ?: return@setOnClickListener
            XPopup.Builder(mContext).asCenterList("相关服务", names) { _, text ->
                relatedService = text
                mBinding.tvServiceType.text = text
            }.show()
        }
        mBinding.btnSubmit.setOnClickListener {
            val content = mBinding.etContent.text.toString().trim()
            // The service is checked before the text, so with both missing only the service prompt
            // is shown.
            when {
                relatedService.isEmpty() -> Toaster.show("请选择相关服务")
                content.isEmpty() -> Toaster.show("请描述您的问题")
                else -> viewModel.submit(workOrderId, content, relatedService, mAdapter.selectorImageData)
            }
        }
        viewModel.addSuccess.observe(this) {
            Toaster.show(it)
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) = viewModel.getRelatedServiceTypes()

    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        // The progress dialog starts at 0 of the number of picked paths.
        showProgressDialog(true, 0, paths.size, "当前进度:")
        // Files go up one at a time. On success the adapter takes the list delivered by the
        // upload; on error the dialog closes and an error message is shown.
        UploadFileManager.get().uploadSequential(paths, {
            dismissProgressDialog()
            mAdapter.setImageData(it)
        }, {
            dismissProgressDialog()
            showErrorMsgDialog("上传出现错误啦，请重试")
        }, { current, total -> showProgressDialog(false, current, total, "当前进度:$current/$total") })
    }

    companion object {
        private const val KEY_ID = "workOrderId"
        private const val MAX_IMAGE_COUNT = 4

        /**
         * The extra is written only for a non-null id, so the missing key reads back as null.
         */
        fun start(activity: FragmentActivity, workOrderId: Long? = null) = activity.startActivity(
            Intent(activity, ServiceAddActivity::class.java).apply { workOrderId?.let { putExtra(KEY_ID, it) } }
        )
    }
}
