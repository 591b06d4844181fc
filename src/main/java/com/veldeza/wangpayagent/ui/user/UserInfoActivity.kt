/*
 * Drives the personal-info and settings screen: it shows cache size and app version, clears the
 * cache, checks for updates, opens web pages, switches account and logs out. Clicks either act
 * directly or call the view model, whose LiveData results (update info, logout) are handled by
 * observers registered in initListener. Web pages that need identity first fetch user info, then
 * append userId and the stored sessionId. The isClearing flag is shared between the clear-cache
 * click and its coroutine so only one clear runs at a time.
 */
package com.veldeza.wangpayagent.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.FileUtils
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.BaseWebViewActivity
import com.zt.commonlib.ext.mmkvGet
import com.zt.commonlib.ext.showConfirmPopup
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.config.configLoginOut
import com.veldeza.wangpayagent.config.configUserInfoByNet
import com.veldeza.wangpayagent.network.Url
import com.veldeza.wangpayagent.ui.account.SwitchAccountActivity
import com.veldeza.wangpayagent.ui.login.LoginActivity
import com.veldeza.wangpayagent.ui.user.viewmodel.UserInfoViewModel
import databinding.ActivityUserInfoBinding
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoActivity: BaseActivity<UserInfoViewModel, ActivityUserInfoBinding>() {
    companion object {
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, UserInfoActivity::class.java))
        }
    }

    /**
     * Set on the main thread before the clear coroutine starts and reset at its end, so repeated
     * taps during a clear only show a toast.
     */
    var isClearing = false

    override fun initView(savedInstanceState: Bundle?) {
        tvToolbarTitle?.text = "个人信息"
        mBinding.setViewModel(viewModel)
        mBinding.helpCenter.visibility = View.GONE
        // Reads the same cache path that the clear action deletes and re-measures afterwards.
        mBinding.tvCacheSize.text =FileUtils.getSize(com.zt.commonlib.utils.PathUtils.getAppCachePath(mActivity))
        mBinding.tvVersion.text = com.blankj.utilcode.util.AppUtils.getAppVersionName()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Fired after viewModel.logout() succeeds; stored login state is cleared before every
        // activity, this one included, is finished and the login screen is opened.
        viewModel.loginOutEvent.observe(this) { bean ->
            configLoginOut()
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            LoginActivity.start(mActivity)
        }
        mBinding.extraEntryFirst.visibility = View.VISIBLE
        mBinding.extraEntrySecond.visibility = View.VISIBLE
        mBinding.extraEntryThird.visibility = View.VISIBLE
        mBinding.extraEntryFourth.visibility = View.VISIBLE

        // Only a non-empty URL ending in ".apk" starts a download; with fullVersion "2.1.0" the
        // file is appupdate_2.1.0.apk and the label v2.1.0. Any other value, such as a web page
        // link, shows the no-update toast.
        viewModel.updataInfo.observe(this) { bean ->
            if (!TextUtils.isEmpty(bean.upgradeUrl) && bean.upgradeUrl.endsWith(".apk")) {
                val builder = com.azhon.appupdate.manager.DownloadManager.Builder(this)
                builder.apkUrl(bean.upgradeUrl)
                builder.apkName("appupdate_${bean.fullVersion}.apk")
                builder.smallIcon(R.mipmap.ic_launcher)
                builder.showNewerToast(true)
                builder.apkVersionName("v${bean.fullVersion}")
                builder.apkDescription(bean.upgradeContent)
                builder.build().download()
            }else{
                Toaster.show( "暂无更新版本")
            }
        }
        mBinding.clearCache.setOnClickListener {
            if (isClearing){
                Toaster.show("当前正在清理中")
            }else{
                isClearing = true
                lifecycleScope.launch {
                    // withContext suspends the main-thread coroutine until the delete finishes, so
                    // the dialog and the recomputed size reflect the emptied folder.
                    withContext(Dispatchers.IO) {
                        // 使用协程在IO线程中执行清除缓存的操作
                        FileUtils.delete(com.zt.commonlib.utils.PathUtils.getAppCachePath(mActivity))
                    }
                    // 在主线程中显示成功提示消息
                    showSuccessMsgDialog("清除成功")
                    mBinding.tvCacheSize.text = FileUtils.getSize(com.zt.commonlib.utils.PathUtils.getAppCachePath(mActivity))
                    isClearing = false
                }
            }
        }
        mBinding.checkUpdate.setOnClickListener {
            // The result arrives through the updataInfo observer above.
            viewModel.appUpdataInfo()
        }
        mBinding.userAgreement.setOnClickListener {
            BaseWebViewActivity.start(mActivity, Url.UserAgreement, "用户协议")
        }
        mBinding.privacyPolicy.setOnClickListener {
            BaseWebViewActivity.start(mActivity, Url.PrivacyPolicies, "隐私条款")
        }
        mBinding.helpCenter.setOnClickListener {
            // The base URL is extended with "&"-prefixed parameters, so it must already carry a
            // query string. If no sessionId is stored, the string template writes "null" into the
            // URL.
            configUserInfoByNet(this) { info ->
                // 拼接URL并启动WebView
                val url = Url.HelpCenter + "&userId=${info.userId}&sessionId=${mmkvGet().decodeString("sessionId")}"
                BaseWebViewActivity.start(
                    mActivity,
                    url,
                    "帮助中心"
                )
            }
        }
        mBinding.aboutUs.setOnClickListener {
            configUserInfoByNet(this) { info ->
                // 拼接URL并启动WebView
                val url = Url.AboutUs + "&userId=${info.userId}&sessionId=${mmkvGet().decodeString("sessionId")}"
                // Same URL building as the help center, but opened without a title.
                BaseWebViewActivity.start(mActivity, url)
            }
        }
        mBinding.switchAccount.setOnClickListener {
            SwitchAccountActivity.start(mActivity)
        }
        mBinding.logout.setOnClickListener {
            lifecycleScope.launch {
                // The popup result is awaited inside the coroutine; only the confirm button ("退出")
                // leads to logout, and navigation then happens in the loginOutEvent observer.
                val confirmRes = mContext.showConfirmPopup("提示",
                    "是否退出登录",
                    "取消",
                    "退出")
                if (confirmRes) {
                    viewModel.logout()
                }
            }
        }
        mBinding.feedback.setOnClickListener {
            FeedBackListActivity.start(mActivity)
        }
        mBinding.messageManager.setOnClickListener {
            MessageManagerActivity.Companion().start(mActivity)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * User info is requested whenever the window attaches rather than in the empty initData.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.getUserInfoNet()
    }

    override fun layoutId(): Int =  R.layout.activity_user_info
}
