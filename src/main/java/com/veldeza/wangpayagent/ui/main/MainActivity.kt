package com.veldeza.wangpayagent.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.veldeza.wangpayagent.R
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel

/** Placeholder of the main screen, which another developer writes. */
class MainActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    companion object {
        fun start(activity: FragmentActivity) = activity.startActivity(Intent(activity, MainActivity::class.java))
    }

    override fun layoutId() = R.layout.activity_main
    override fun initView(savedInstanceState: Bundle?) {}
    override fun initData(savedInstanceState: Bundle?) {}
    override fun initListener(savedInstanceState: Bundle?) {}
}
