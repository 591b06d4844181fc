/*
 * Registration screen where the user picks a region in an XPopup address dialog; its callback
 * stores province, city and district ids in fields and writes the joined names into the address
 * text. The apply button checks only the agreement flag, then passes those ids, the trimmed
 * extension text, user name and password to LoginViewModel.userRegister. The screen closes once
 * registerSuccess fires and its dialog callback runs.
 */
package com.veldeza.wangpayagent.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.network.Url
import com.veldeza.wangpayagent.ui.login.viewmodel.LoginViewModel
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.BaseWebViewActivity
import com.zt.commonlib.dialog.address.DialogAddress
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import databinding.ActivityRegisterBinding

class RegisterActivity : BaseActivity<LoginViewModel, ActivityRegisterBinding>() {

    /**
     * Region ids use 0L to mean no selection, both at start and whenever the address dialog
     * reports null for that level; only the address callback changes them here.
     */
    private var provinceId: Long = 0L

    var cityId: Long = 0L

    var districtId: Long = 0L

    companion object {
        fun start(activity: FragmentActivity) {
            // This starts the screen unconditionally, unlike LoginActivity.start, so each call
            // adds a new instance.
            activity.startActivity(Intent(activity, RegisterActivity::class.java))
        }

        private fun openIntroduction(activity: RegisterActivity, view: View) {
            BaseWebViewActivity.start(activity.mActivity, Url.introduction, "项目简介")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun layoutId(): Int {
        return R.layout.activity_register
    }

    override fun useClickHidKeyboard(): Boolean {
        return true
    }

    override fun initListener(savedInstanceState: Bundle?) {

        // finish() waits for the success dialog's callback, which then returns to the screen
        // beneath.
        viewModel.registerSuccess.observe(this, {
            showSuccessMsgDialog("申请成功!") {
                finish()
            }
        })
        mBinding.textAddress.setOnClickListener {
            XPopup.Builder(mContext)
                        .asCustom(DialogAddress(mContext).setOnAddressListener { province, city, district, street ->
                            val builder = StringBuilder()
                            // Each level that is null resets its id to 0L and adds no name. Chosen
                            // names are joined with no separator, for example a province name
                            // followed directly by a city name, and the street argument is
                            // ignored.
                            if (null != province) {
                                builder.append(province.provinceName)
                                provinceId = province.provinceId
                            } else {
                                provinceId = 0L
                            }
                            if (null != city) {
                                builder.append(city.cityName)
                                cityId = city.cityId
                            } else {
                                cityId = 0L
                            }
                            if (null != district) {
                                builder.append(district.districtName)
                                districtId = district.districtId
                            } else {
                                districtId = 0L
                            }
                            // The text is replaced on every pick, so a later pick with fewer
                            // levels also drops the old names.
                            mBinding.textAddress.text = builder.toString()
                        })
                        .show()
        }
        mBinding.buttonApply.setOnClickListener {
            // The force-unwrap requires that the view model keeps isAgree non-null, as the login
            // screen does.
            if (!viewModel.isAgree.get()!!) {
                Toaster.show("请先查看《服务协议》《隐私政策》并同意")
                return@setOnClickListener
            }
            // The argument order is provinceId, cityId, districtId, extension text, user name,
            // password. The ids stay 0L if no region was picked.
            viewModel.userRegister(provinceId, cityId, districtId, mBinding.textExtend.text.toString()
                    .trim(), mBinding.textUserName.text.toString()
                    .trim(), mBinding.textUserPassword.text.toString()
                    .trim())
        }
        mBinding.textUserAgreement.setOnClickListener {

            // These pages open in BaseWebViewActivity, whereas the login screen uses
            // BaseSystemWebViewActivity for the same URLs.
            BaseWebViewActivity.start(mActivity, Url.UserAgreement, "用户协议")
        }
        mBinding.textPrivate.setOnClickListener {
            BaseWebViewActivity.start(mActivity, Url.PrivacyPolicies, "隐私条款")
        }
        // This works like the login toggle: it flips isAgree and then sets the icon from the new
        // value.
        mBinding.textUserAgree.setOnClickListener {
            val isAgree = viewModel.isAgree
            isAgree.set(!isAgree.get()!!)
            if (isAgree.get()!!) {
                mBinding.textUserAgree.setImageResource(R.mipmap.icon_check_agree)
            } else {
                mBinding.textUserAgree.setImageResource(R.mipmap.icon_check_unagree)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }
}
