/*
 * Reads the picture URL and type from the extras set by start and shows the picture. It binds the
 * view model to the layout, then asks the view model to run OCR on that same URL. The recognised
 * fields reach the screen through data binding.
 */
package com.veldeza.wangpayagent.ui.discern

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.discern.viewmodel.IdentityVerifyViewModel
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.utils.glideutil.GlideUtil
import databinding.ActivityIdentityVerifyBinding

/** The uploaded picture of an ID card side or a licence, with the fields OCR read off it. */
class IdentityVerifyActivity : BaseActivity<IdentityVerifyViewModel, ActivityIdentityVerifyBinding>() {
    companion object {
        fun start(activity: FragmentActivity, type: Int, imageUrl: String) {
            activity.startActivity(Intent(activity, IdentityVerifyActivity::class.java).putExtra("type", type).putExtra("imageUrl", imageUrl))
        }
    }

    /**
     * An absent extra becomes an empty string, which is then both loaded and sent to OCR.
     */
    private val imageUrl by lazy { intent.getStringExtra("imageUrl").orEmpty() }

    override fun layoutId() = R.layout.activity_identity_verify

    override fun initView(savedInstanceState: Bundle?) {
        title = "识别结果"
        GlideUtil.loadImage(mBinding.ivImage, this, imageUrl)
        mBinding.setViewModel(viewModel)
    }

    override fun initListener(savedInstanceState: Bundle?) {}

    override fun initData(savedInstanceState: Bundle?) {
        // A missing type extra falls back to 0.
        viewModel.certificateOcr(intent.getIntExtra("type", 0), imageUrl)
    }
}
