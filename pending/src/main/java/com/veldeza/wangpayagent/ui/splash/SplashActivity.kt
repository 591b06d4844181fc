package com.veldeza.wangpayagent.ui.splash

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.d_2
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.dialog.PolicyDialog
import com.veldeza.wangpayagent.ui.login.LoginActivity
import com.veldeza.wangpayagent.ui.main.MainActivity
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel
import com.zt.commonlib.ext.mmkvGet
import popup.DialogFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    private val isComplete by lazy { mmkvGet().c("key_user_agreement") }
    private val isStartApp by lazy { mmkvGet().c("key_user_first") }
    private val nextAppVersionCode by lazy { mmkvGet().i("next_app_version_code") }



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
        // version code equals d_2.b(); anything else shows it again.
        if (isComplete && isDiffVersionCode()) {
            GlobalScope.launch(Dispatchers.Main) {
                startRunActivity()
            }
        } else {
            // Not cancelable: the accept callback is the only way on from here.
            DialogFactory.DialogBuilder(mActivity)
                .cancelable(false)
                .withDialog(PolicyDialog(mActivity) {
                    mmkvGet().C("key_user_agreement", true)
                    // Storing the agreement and the current d_2.b() makes the next launch pass the
                    // check in onAttachedToWindow.
                    mmkvGet().x("next_app_version_code", d_2.b())
                    startRunActivity()
                })
                .show()
        }
    }

    private fun startRunActivity() {
        actionHome(2000)
    }

    private fun actionHome(timeMillis: Long) {
        lifecycleScope.launch {
            // Tied to lifecycleScope, so if the activity is destroyed during the 2000 ms wait, no
            // screen is opened.
            delay(timeMillis)
            if (isLogining()) {
                MainActivity.start(mActivity)
            } else {
                LoginActivity.start(mActivity)
            }
            // Finished so that back from the next screen does not return here.
            finish()
        }
    }
    private fun isDiffVersionCode() : Boolean{
        return d_2.b() == nextAppVersionCode
    }
     internal fun isLogining() : Boolean {
        // Logged in means a stored userId above zero.
        return mmkvGet().k("userId") > 0L
    }
}
