/*
 * Hosts two tabs in one container. Tab 0 holds the distributor form and tab 1 holds the partner
 * form. showTab keeps the highlighted label and the displayed fragment in step, and it is the only
 * place either is changed.
 */
package com.veldeza.wangpayagent.ui.merchant

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.merchant.fragment.AddDistributorFragment
import com.veldeza.wangpayagent.ui.merchant.fragment.AddPartnerFragment
import com.veldeza.wangpayagent.ui.merchant.viewmodel.AddSubordinateViewModel
import com.zt.commonlib.base.BaseActivity
import databinding.ActivityAddSubordinateBinding

/** Adds a distributor or a partner below the logged-in agent; both forms share one ViewModel. */
class AddSubordinateActivity : BaseActivity<AddSubordinateViewModel, ActivityAddSubordinateBinding>() {
    companion object {
        /**
         * Takes no extras, because both forms start empty.
         */
        fun start(activity: FragmentActivity) = activity.startActivity(Intent(activity, AddSubordinateActivity::class.java))
    }

    override fun layoutId() = R.layout.activity_add_subordinate

    override fun initView(savedInstanceState: Bundle?) {
        title = "添加下级"
        // Opens on the distributor form.
        showTab(0)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        mBinding.tabDistributor.setOnClickListener { showTab(0) }
        mBinding.tabPartner.setOnClickListener { showTab(1) }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * Index 0 selects the distributor tab; any other value selects the partner tab, so the label
     * colours and the fragment never disagree.
     */
    private fun showTab(i: Int) {
        mBinding.tabDistributor.setTextColor(getColorById(if (i == 0) R.color.colorPrimary else R.color.color_black_9))
        mBinding.tabPartner.setTextColor(getColorById(if (i == 1) R.color.colorPrimary else R.color.color_black_9))
        val f = if (i == 0) AddDistributorFragment.Companion.newInstance() else AddPartnerFragment.Companion.newInstance()
        // A new fragment replaces the current one on every call, even when its tab is already
        // showing.
        supportFragmentManager.beginTransaction().replace(R.id.container, f).commit()
    }
}
