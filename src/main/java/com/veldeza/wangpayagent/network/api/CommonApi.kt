package com.veldeza.wangpayagent.network.api

import com.blankj.utilcode.util.AppUtils
import com.veldeza.wangpayagent.bean.UpgradeInfo
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/** Calls shared by several screens. */
object CommonApi {

    /** The newer version to install; fails with code -1 when this one is the newest. */
    suspend fun appUpgrade() = RxHttp.get("/agentapi/AppVersion_appUpgrade")
        .add("versionCode", AppUtils.getAppVersionCode())
        .toAwaitResponse<UpgradeInfo>().await()
}
