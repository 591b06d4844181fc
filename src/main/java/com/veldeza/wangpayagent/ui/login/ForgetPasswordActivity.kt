/*
 * Fills in the phone from the extra given to start. It loads an image captcha on open and again on
 * each tap of the picture. It sends the SMS code request or the password change only after the
 * local check passes. The view model owns the requests, and this screen observes its results: it
 * toasts the SMS message and shows a success dialog that closes the screen once the password is
 * changed.
 */
package com.veldeza.wangpayagent.ui.login

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.RegexUtils
import com.hjq.toast.Toaster
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.login.viewmodel.ForgetPasswordViewModel
import com.zt.commonlib.base.BaseActivity
import databinding.ActivityForgetPasswordBinding

/** Sets a new password with an SMS code; the way back leads to login. */
class ForgetPasswordActivity : BaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding>() {

    companion object {
        fun start(activity: FragmentActivity, phone: String) {
            activity.startActivity(Intent(activity, ForgetPasswordActivity::class.java).putExtra("phone", phone))
        }
    }

    override fun layoutId() = R.layout.activity_forget_password

    override fun useClickHidKeyboard() = true

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(R.string.forget_title)
        mBinding.textPhone.setText(intent.getStringExtra("phone"))
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.refreshImageCaptcha()
    }

    /**
     * Trims the input, so a field of only spaces counts as empty in check.
     */
    private fun EditText.value() = text.toString().trim()

    /** The first message whose field fails, or null when all are filled and the phone is a mobile number. */
    private fun check(vararg fields: Pair<String, String>) =
        if (!RegexUtils.isMobileExact(mBinding.textPhone.value())) "请输入正确的手机号" else fields.firstOrNull { it.first.isEmpty() }?.second

    override fun initListener(savedInstanceState: Bundle?) {
        // The picture comes as a data URL: data:image/png;base64,<png>.
        viewModel.imageCaptcha.observe(this) {
            val png = Base64.decode(it.imageCaptchaUrl.substringAfter("base64,"), Base64.DEFAULT)
            mBinding.imageCaptcha.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.size))
        }
        viewModel.smsSent.observe(this) { Toaster.show(it) }
        viewModel.passwordChanged.observe(this) { showSuccessMsgDialog(it) { finish() } }
        mBinding.imageCaptcha.setOnClickListener { viewModel.refreshImageCaptcha() }
        mBinding.buttonGetCode.setOnClickListener {
            val code = mBinding.textImageCode.value()
            // check reads the phone itself, so a wrong phone is reported before an empty captcha.
            // Any non-null message is toasted and the request is skipped.
            check(code to "请输入图形验证码")?.let { Toaster.show(it) } ?: viewModel.sendSmsCode(mBinding.textPhone.value(), code)
        }
        mBinding.buttonSubmit.setOnClickListener {
            val sms = mBinding.textSmsCode.value()
            val password = mBinding.textNewPassword.value()
            // Fields are checked in order, so when both are empty only 请输入短信验证码 is shown and the
            // password is not mentioned.
            check(sms to "请输入短信验证码", password to "请输入新密码")?.let { Toaster.show(it) }
                ?: viewModel.changePassword(mBinding.textPhone.value(), password, sms)
        }
    }
}
