/*
 * Takes an account and password to add another account: both fields must be non-empty, then the
 * trimmed account and the upper-case MD5 of the trimmed password go to
 * SwitchAccountViewModel.loginUser. When the view model posts loginSuccessEvent, a success dialog
 * is shown, and its callback closes every activity before opening MainActivity.
 */
package com.veldeza.wangpayagent.ui.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.account.viewmodel.SwitchAccountViewModel
import com.veldeza.wangpayagent.ui.main.MainActivity
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.utils.MD5Utils
import databinding.ActivitySwitchNewAccountBinding

/**
 * 新增账号登录
 */
class SwitchNewAccountActivity : BaseActivity<SwitchAccountViewModel, ActivitySwitchNewAccountBinding>() {

    companion object {
        /**
         * Starts a new instance with no extras, since the screen needs no input from the caller.
         */
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, SwitchNewAccountActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_switch_new_account

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        tvToolbarTitle?.text = "添加账号"
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The posted string is ignored. finishAllActivities runs before MainActivity.start, so the
        // main screen opens on an emptied stack.
        viewModel.loginSuccessEvent.observe(this) {
            showSuccessMsgDialog("登录成功，正在跳转中...") {
                ActivityUtils.finishAllActivities()
                MainActivity.start(mActivity)
            }
        }

        mBinding.btnSubmit.setOnClickListener {
            // The account is checked first, so at most one error dialog appears per tap.
            if (TextUtils.isEmpty(mBinding.etAccount.text)) {
                showErrorMsgDialog("请输入账号")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(mBinding.etPassword.text)) {
                showErrorMsgDialog("请输入密码")
                return@setOnClickListener
            } else {
                // The password is trimmed before hashing, so only the digest leaves this screen.
                viewModel.loginUser(
                    mBinding.etAccount.text.toString().trim(),
                    MD5Utils.getUpperCaseStringMD5(mBinding.etPassword.text.toString().trim())
                )
            }
        }
    }

}
