package com.veldeza.wangpayagent

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.tencent.mmkv.MMKV
import com.zt.commonlib.app.MVVMInit
import com.zt.commonlib.config.GlobalConfig

/** Installs the common library's settings and the libraries the screens use. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
        Toaster.init(this)
        MVVMInit.INSTANCE.install(GlobalConfig())
    }
}
