package com.veldeza.wangpayagent.network.api

import com.blankj.utilcode.util.AppUtils
import com.veldeza.wangpayagent.bean.FeedBackBean
import com.veldeza.wangpayagent.bean.UpgradeInfo
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/** Calls shared by several screens. */
object CommonApi {

    /** The newer version to install; fails with code -1 when this one is the newest. */
    suspend fun appUpgrade() = RxHttp.get("/agentapi/AppVersion_appUpgrade")
        .add("versionCode", AppUtils.getAppVersionCode())
        .toAwaitResponse<UpgradeInfo>().await()

    /** Sends a feedback; images is the uploaded image URLs joined with ",". */
    suspend fun addFeedBack(title: String, content: String, images: String) = RxHttp.postForm("/agentapi/Feedback_addFeedBack")
        .add("title", title)
        .add("content", content)
        .add("images", images)
        .toAwaitResponse<String>().await()

    /** One page of the user's own feedback, newest first; fails with code -1 past the last. */
    suspend fun getSelfFeedBack(page: Int) = RxHttp.get("/agentapi/Feedback_selfFeedBackList")
        .add("pageNumber", page)
        .toAwaitResponse<List<FeedBackBean>>().await()
}
