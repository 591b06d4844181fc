/*
 * Hosts two tabs in one container. Tab 0 holds the form for a brand-new merchant and tab 1 holds
 * the form for one already registered. showTab is the only thing that changes which form is shown
 * and which tab label is highlighted.
 */
package com.veldeza.wangpayagent.ui.merchant

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.merchant.fragment.AddNewMerchantFragment
import com.veldeza.wangpayagent.ui.merchant.fragment.AddRegisterMerchantFragment
import com.veldeza.wangpayagent.ui.merchant.viewmodel.AddMerchantViewModel
import com.zt.commonlib.base.BaseActivity
import databinding.ActivityAddMerchantBinding

/** Adds a new merchant, or takes on one registered in the merchant app; both start a draft application. */
class AddMerchantActivity : BaseActivity<AddMerchantViewModel, ActivityAddMerchantBinding>() {
    companion object {
        /**
         * Takes no extras, because both forms start empty.
         */
        fun start(activity: FragmentActivity) = activity.startActivity(Intent(activity, AddMerchantActivity::class.java))
    }

    override fun layoutId() = R.layout.activity_add_merchant

    override fun initView(savedInstanceState: Bundle?) {
        title = "添加商户"
        // Opens on the new-merchant form.
        showTab(0)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        mBinding.tabNew.setOnClickListener { showTab(0) }
        mBinding.tabRegister.setOnClickListener { showTab(1) }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * Index 0 selects the new-merchant tab; any other value selects the registered one, so the
     * label colours and the fragment always agree.
     */
    private fun showTab(i: Int) {
        mBinding.tabNew.setTextColor(getColorById(if (i == 0) R.color.colorPrimary else R.color.color_black_9))
        mBinding.tabRegister.setTextColor(getColorById(if (i == 1) R.color.colorPrimary else R.color.color_black_9))
        val f = if (i == 0) AddNewMerchantFragment.Companion.newInstance() else AddRegisterMerchantFragment.Companion.newInstance()
        // Each call builds a fresh fragment and replaces whatever the container holds, so tapping
        // the tab already shown still recreates its form.
        supportFragmentManager.beginTransaction().replace(R.id.container, f).commit()
    }
}
