package com.veldeza.wangpayagent.network.api

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/** A merchant's requests: changes (unbind is type 41) and going non-cashier. */
object ShopApi {
    //非收银商户申请
    suspend fun outShopPayApplyOrder(merchantId: Long, businessName: String) = RxHttp
        .postForm("/agentapi/UserShop_outShopPayApplyOrder")
        .add("shoperUserId", merchantId)
        .add("businessName", businessName)
        .toAwaitResponse<String>().await()

    //提交商户变更申请，图片以逗号相连
    suspend fun addShopPayChangeOrder(shoperUserId: Long, applyOrderType: Int, mark: String, images: List<String>) = RxHttp
        .postForm("/agentapi/UserShop_addShopPayChangeOrder")
        .add("shoperUserId", shoperUserId)
        .add("applyOrderType", applyOrderType)
        .add("applyMark", mark)
        .add("attachImages", images.joinToString(","))
        .toAwaitResponse<String>().await()
}
