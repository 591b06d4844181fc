/*
 * Decides where the app goes after the launch screen, using flags stored in MMKV. When the window
 * is attached, it either moves on at once or first shows a modal policy dialog, and confirming
 * that dialog stores the agreement and the version code. Both paths end in actionHome, which waits
 * two seconds and then opens MainActivity if a positive userId is stored, or LoginActivity
 * otherwise, and then finishes the splash.
 */
package com.veldeza.wangpayagent.ui.splash

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.dialog.PolicyDialog
import com.veldeza.wangpayagent.ui.login.LoginActivity
import com.veldeza.wangpayagent.ui.main.MainActivity
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel
import com.zt.commonlib.ext.mmkvGet
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    /**
     * Lazy, so the value is read once on first access, and the later encode in the dialog callback
     * does not change the cached value.
     */
    private val isComplete by lazy { mmkvGet().decodeBool("key_user_agreement") }
    private val isStartApp by lazy { mmkvGet().decodeBool("key_user_first") }
    /**
     * A missing key decodes to MMKV's default of 0, so the first launch shows the dialog unless
     * the app's version code is 0.
     */
    private val nextAppVersionCode by lazy { mmkvGet().decodeInt("next_app_version_code") }



    override fun layoutId() = R.layout.activity_launch

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener(savedInstanceState: Bundle?) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The policy dialog is skipped only when the agreement flag is stored and the stored
        // version code equals AppUtils.getAppVersionCode(); anything else shows it again.
        if (isComplete && isDiffVersionCode()) {
            GlobalScope.launch(Dispatchers.Main) {
                startRunActivity()
            }
        } else {
            // Back presses and outside taps are disabled, so only the dialog's own controls can
            // close it.
            XPopup.Builder(mActivity)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(PolicyDialog(mActivity) {
                    mmkvGet().encode("key_user_agreement", true)
                    // Storing the agreement and the current AppUtils.getAppVersionCode() makes the next launch pass the
                    // check in onAttachedToWindow.
                    mmkvGet().encode("next_app_version_code", AppUtils.getAppVersionCode())
                    startRunActivity()
                })
                .show()
        }
    }

    private fun startRunActivity() {
        actionHome(2000)
    }

    private fun actionHome(timeMillis: Long) {
        // lifecycleScope cancels the delayed navigation if the activity is destroyed within the
        // two seconds, so no screen is started from a dead activity.
        lifecycleScope.launch {
            delay(timeMillis)
            if (isLogining()) {
                MainActivity.start(mActivity)
            } else {
                LoginActivity.start(mActivity)
            }
            // Finishing after the start call removes the splash from the back stack, so pressing
            // back in Main or Login does not return here.
            finish()
        }
    }
    private fun isDiffVersionCode() : Boolean{
        return AppUtils.getAppVersionCode() == nextAppVersionCode
    }
     internal fun isLogining() : Boolean {
        return mmkvGet().decodeLong("userId") > 0L
    }
}
