package com.veldeza.wangpayagent.ui.login

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/** Placeholder until the login screen lands: only its start, which the settings and account screens call. */
class LoginActivity : AppCompatActivity() {
    companion object {
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }
}
