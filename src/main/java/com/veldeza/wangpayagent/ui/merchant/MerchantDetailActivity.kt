package com.veldeza.wangpayagent.ui.merchant

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/** Placeholder until the merchant detail screen lands: only its start. */
class MerchantDetailActivity : AppCompatActivity() {
    companion object {
        fun start(activity: FragmentActivity, shopJson: String) {
            activity.startActivity(Intent(activity, MerchantDetailActivity::class.java).putExtra("shopInfo", shopJson))
        }
    }
}
