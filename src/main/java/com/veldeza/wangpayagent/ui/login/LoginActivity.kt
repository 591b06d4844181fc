/*
 * Login screen that prefills saved credentials, checks the agreement flag and non-empty inputs,
 * and then calls LoginViewModel.loginUser; when the view model's loginSuccess fires, it opens the
 * main screen. The agreement image and viewModel.isAgree are toggled together, so the click
 * handler and the login check read the same flag. Forgot-password receives the typed phone only
 * when it is an exact mobile number. Back is routed through ClickUtils.back2HomeFriendly instead
 * of the default behaviour.
 */
package com.veldeza.wangpayagent.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.network.Url
import com.veldeza.wangpayagent.ui.login.viewmodel.LoginViewModel
import com.veldeza.wangpayagent.ui.main.MainActivity
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.BaseSystemWebViewActivity
import com.zt.commonlib.ext.mmkvGet
import com.hjq.toast.Toaster
import databinding.ActivityLoginBinding

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        fun start(activity: FragmentActivity) {
            // No new instance is started while a LoginActivity is already in the back stack, so
            // repeated calls do not stack duplicate login screens.
            if (!ActivityUtils.isActivityExistsInStack(LoginActivity::class.java)) {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The saved name prefills its field. Logins keep no password (they clear user_pass), and
        // missing or empty values leave the fields untouched.
        val name = mmkvGet().decodeString("user_name")
        val pass = mmkvGet().decodeString("user_pass")
        if (!name.isNullOrEmpty()) {
            mBinding.textUserName.setText(name)
        }
        if (!pass.isNullOrEmpty()) {
            mBinding.textUserPassword.setText(pass)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun useClickHidKeyboard(): Boolean {
        return true
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The main screen opens and this one finishes only inside the success dialog's callback,
        // not as soon as loginSuccess fires.
        viewModel.loginSuccess.observe(this, {
            showSuccessMsgDialog("登录成功") {
                MainActivity.start(mActivity)
                finish()
            }
        })
        mBinding.buttonLogin.setOnClickListener {
            val phone = mBinding.textUserName.text.toString().trim()
            val password = mBinding.textUserPassword.text.toString().trim()
            // isAgree.get() is force-unwrapped, so the view model must give the field a non-null
            // value. The checks run in order (agreement, phone, password), and only the first
            // failing one shows a toast.
            if (!viewModel.isAgree.get()!!) {
                Toaster.show("请先查看《服务协议》《隐私政策》并同意")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phone)) {
                Toaster.show("请输入手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(password)) {
                Toaster.show("请输入密码")
                return@setOnClickListener
            }
            viewModel.loginUser(phone, password)
        }
        mBinding.buttonToReg.setOnClickListener {
            RegisterActivity.start(mActivity)
        }
        mBinding.buttonToForget.setOnClickListener {
            val phone = mBinding.textUserName.text.toString().trim()
            // A phone that matches the exact-mobile pattern is passed on; a partial number or a
            // blank field opens the screen with an empty string instead.
            if (RegexUtils.isMobileExact(phone)) {
                ForgetPasswordActivity.start(mActivity, phone)
            } else {
                ForgetPasswordActivity.start(mActivity, "")
            }
        }

        mBinding.textUserAgreement.setOnClickListener {

            BaseSystemWebViewActivity.start(mActivity, Url.UserAgreement, "用户协议")
        }
        mBinding.textPrivate.setOnClickListener {
            BaseSystemWebViewActivity.start(mActivity, Url.PrivacyPolicies, "隐私条款")
        }
        mBinding.imageCheck.setOnClickListener {
            val isAgree = viewModel.isAgree
            // The shared flag is flipped first and the icon is then chosen from its new value,
            // which keeps the image and the flag in step.
            isAgree.set(!isAgree.get()!!)
            if (isAgree.get()!!) {
                mBinding.imageCheck.setImageResource(R.mipmap.icon_check_agree)
            } else {
                mBinding.imageCheck.setImageResource(R.mipmap.icon_check_unagree)
            }
        }
    }

    override fun onBackPressed() {
        // The first press only shows the toast; a second press within the utility's interval sends
        // the app to the home screen instead of going back to earlier activities.
        ClickUtils.back2HomeFriendly("再按一次返回桌面")
    }
}
