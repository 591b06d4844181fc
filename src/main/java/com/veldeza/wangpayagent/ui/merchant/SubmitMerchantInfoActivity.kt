/*
 * Holds one merchant's application form. The fragment is added once, initData loads the saved
 * application into the shared ViewModel, and the submit button sends it. A successful submission
 * toasts the server's message and closes the screen.
 */
package com.veldeza.wangpayagent.ui.merchant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hjq.toast.Toaster
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.merchant.fragment.SubmitInfoFragment
import com.veldeza.wangpayagent.ui.merchant.viewmodel.SubmitMerchantInfoViewModel
import com.zt.commonlib.base.BaseActivity
import databinding.ActivitySubmitMerchantInfoBinding

/** The application form (报件) of one merchant; submitting sends it to review and closes the screen. */
class SubmitMerchantInfoActivity : BaseActivity<SubmitMerchantInfoViewModel, ActivitySubmitMerchantInfoBinding>() {
    companion object {
        fun start(context: Context, shoperUserId: Long, itemType: Int) {
            context.startActivity(Intent(context, SubmitMerchantInfoActivity::class.java)
                .putExtra("shoperUserId", shoperUserId).putExtra("itemType", itemType))
        }
    }

    override fun layoutId() = R.layout.activity_submit_merchant_info

    override fun initView(savedInstanceState: Bundle?) {
        // itemType 2 marks a merchant registered in the merchant app. A missing extra defaults to
        // 1, which gives the plain title.
        title = if (intent.getIntExtra("itemType", 1) == 2) "注册商户报件" else "商户报件"
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(R.id.container, SubmitInfoFragment.create()).commit()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        mBinding.btnSubmit.setOnClickListener { viewModel.submit() }
        viewModel.submitSuccess.observe(this) {
            // The toast text is the message returned by the submit call.
            Toaster.show(it)
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing shoperUserId is sent as 0.
        viewModel.applyOrderInfo(intent.getLongExtra("shoperUserId", 0))
    }
}
