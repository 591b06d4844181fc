package com.veldeza.wangpayagent

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.veldeza.wangpayagent.network.Url
import com.veldeza.wangpayagent.ui.login.LoginActivity
import com.zt.commonlib.app.MVVMInit
import com.zt.commonlib.config.GlobalConfig
import com.zt.commonlib.ext.mmkvGet
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import java.util.concurrent.TimeUnit

/** Installs the common library's settings, the network and the libraries the screens use. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
        Toaster.init(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        MVVMInit.INSTANCE.install(GlobalConfig().apply {
            needLoginCode = 401
            needLoginActivity = LoginActivity::class.java
        })
        // Relative paths go to the server address; the session stored at login goes with every call.
        RxHttpPlugins.init(OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).build())
            .setOnParamAssembly { param ->
                if (!param.url.startsWith("http")) param.url = Url.BASE_URL + param.url
                mmkvGet().decodeString("sessionId")?.let { param.addHeader("sessionId", it) }
            }
    }
}
