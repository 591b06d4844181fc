package com.veldeza.wangpayagent.network.api

import com.blankj.utilcode.util.AppUtils
import com.veldeza.wangpayagent.bean.IdentityResultBean
import com.veldeza.wangpayagent.bean.FeedBackBean
import com.veldeza.wangpayagent.bean.StudyNewsBean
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

    /** The fields the OCR service reads off the uploaded picture resUrl, of the kind type (IdentityShadow.TYPE_*). */
    suspend fun certificateOcr(type: Int, resUrl: String) = RxHttp.postForm("/agentapi/Common_certificateOcr")
        .add("type", type)
        .add("resUrl", resUrl)
        .toAwaitResponse<IdentityResultBean>().await()
    /** One page (20 items) of the study items of a kind: 1 video, 2 news, 3 docs, 5 skills. */
    suspend fun getStudyList(kind: Int, page: Int) = RxHttp.get("/agentapi/Study_studyList")
        .add("kind", kind)
        .add("pageNumber", page)
        .add("pageSize", 20)
        .toAwaitResponse<List<StudyNewsBean>>().await()
}
