package com.veldeza.wangpayagent.ui.account

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.LoginInfo
import com.veldeza.wangpayagent.config.configGetSwitchUsers
import com.veldeza.wangpayagent.config.configLoginOut
import com.veldeza.wangpayagent.config.configRemoveSwitchUser
import com.veldeza.wangpayagent.ui.account.viewmodel.SwitchAccountViewModel
import com.veldeza.wangpayagent.ui.login.LoginActivity
import com.veldeza.wangpayagent.ui.main.MainActivity
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.ext.mmkvGet
import databinding.ActivitySwitchAccountBinding

/**
 * The accounts logged in on this device: a tap logs in to one again with its kept password hash; a
 * row's logout ends that account here (at the server too when it is the current one, whose session
 * the app holds) and, for the current one, goes back to login.
 */
class SwitchAccountActivity : BaseActivity<SwitchAccountViewModel, ActivitySwitchAccountBinding>() {

    companion object {
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, SwitchAccountActivity::class.java))
        }
    }

    private val adapter = object : BaseQuickAdapter<LoginInfo, BaseViewHolder>(R.layout.item_switch_account) {
        override fun convert(holder: BaseViewHolder, item: LoginInfo) {
            holder.setText(R.id.tv_name, item.userName).setGone(R.id.tv_current, !isCurrent(item))
        }
    }

    private fun isCurrent(info: LoginInfo) = mmkvGet().decodeLong("userId") == info.id

    override fun layoutId(): Int = R.layout.activity_switch_account

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("切换账号")
        mBinding.rvAccount.layoutManager = LinearLayoutManager(this)
        mBinding.rvAccount.adapter = adapter
        adapter.addChildClickViewIds(R.id.tv_logout)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.getItem(position)
            viewModel.loginUser(info.userName ?: "", info.userPassword ?: "")
        }
        // Only the current account's session is the one the app sends, so only it is ended at the server.
        adapter.setOnItemChildClickListener { _, _, position ->
            val info = adapter.getItem(position)
            if (isCurrent(info)) viewModel.logout(info) else removeAccount(info)
        }
        viewModel.loginSuccessEvent.observe(this) {
            ActivityUtils.finishAllActivities()
            MainActivity.start(mActivity)
        }
        viewModel.loginOutEvent.observe(this) { removeAccount(it) }
        mBinding.tvAddAccount.setOnClickListener { SwitchNewAccountActivity.start(mActivity) }
    }

    private fun removeAccount(info: LoginInfo) {
        configRemoveSwitchUser(info)
        if (isCurrent(info)) {
            configLoginOut()
            ActivityUtils.finishAllActivities()
            LoginActivity.start(mActivity)
        } else adapter.setList(configGetSwitchUsers())
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter.setList(configGetSwitchUsers())
    }
}
