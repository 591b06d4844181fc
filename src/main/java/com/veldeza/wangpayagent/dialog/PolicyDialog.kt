/*
 * Wires up four optional views of the policy layout. Agree closes the dialog and then runs the
 * callback. Disagree closes it and finishes the hosting activity. The two links open the agreement
 * and privacy pages in the shared web view screen.
 */
package com.veldeza.wangpayagent.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.network.Url
import com.zt.commonlib.base.BaseWebViewActivity

/** The user agreement and privacy policy asked on first start: agree goes on through onAgree, disagree closes the screen. */
class PolicyDialog(context: Context, private val onAgree: () -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_policy

    override fun onCreate() {
        super.onCreate()
        // The cast needs the dialog to be shown from a FragmentActivity; any other context throws
        // here.
        val activity = context as FragmentActivity
        findViewById<View>(R.id.tv_agree)?.setOnClickListener { dismiss(); onAgree() }
        findViewById<View>(R.id.tv_disagree)?.setOnClickListener { dismiss(); activity.finish() }
        findViewById<View>(R.id.tv_user_agreement)?.setOnClickListener { BaseWebViewActivity.start(activity, Url.UserAgreement, "用户协议") }
        findViewById<View>(R.id.tv_privacy)?.setOnClickListener { BaseWebViewActivity.start(activity, Url.PrivacyPolicies, "隐私政策") }
    }
}
