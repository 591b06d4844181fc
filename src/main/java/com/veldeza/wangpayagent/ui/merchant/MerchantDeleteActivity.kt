/*
 * Receives the merchant as a JSON extra and puts it into the ViewModel for the bound layout. The
 * submit button triggers the unbind request. A success event shows a dialog that closes the
 * screen.
 */
package com.veldeza.wangpayagent.ui.merchant

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.CheckApplyBean
import com.veldeza.wangpayagent.ui.merchant.viewmodel.MerchantDeleteViewModel
import com.zt.commonlib.base.BaseActivity
import databinding.ActivityMerchantDeleteBinding

/** Asks to unbind a merchant, with a remark saying why. */
class MerchantDeleteActivity : BaseActivity<MerchantDeleteViewModel, ActivityMerchantDeleteBinding>() {
    companion object {
        fun start(activity: FragmentActivity, checkApplyBean: CheckApplyBean) {
            // The bean travels as a fastjson string, and initView parses it back with the same
            // library and key.
            activity.startActivity(Intent(activity, MerchantDeleteActivity::class.java)
                .putExtra("checkApplyBean", JSON.toJSONString(checkApplyBean)))
        }
    }

    override fun layoutId() = R.layout.activity_merchant_delete

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("商户解绑")
        // The bean is set before the binding gets its ViewModel, so the layout's first bind
        // already sees the merchant.
        viewModel.mCheckApplyBean.set(JSON.parseObject(intent.getStringExtra("checkApplyBean"), CheckApplyBean::class.java))
        mBinding.setViewModel(viewModel)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The screen finishes only after the user dismisses the success dialog.
        viewModel.deleteSuccess.observe(this) { showSuccessMsgDialog("提交成功") { finish() } }
        mBinding.btnSubmit.setOnClickListener { viewModel.deleteShopUser() }
    }
}
