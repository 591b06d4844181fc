package com.veldeza.wangpayagent.network.api

import com.google.gson.Gson
import com.veldeza.wangpayagent.bean.ApplyOrderBean
import com.veldeza.wangpayagent.bean.ShopApplyBean
import com.veldeza.wangpayagent.bean.UnionCategoryBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/** A merchant's requests (changes, unbind is type 41, going non-cashier), adding merchants, their applications (报件) and the application form. */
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

    //新增商户
    suspend fun createUserShoper(phoneNum: String?, businessName: String?, contactPersonName: String?) = RxHttp
        .postForm("/agentapi/UserShop_createUserShoper")
        .add("phoneNum", phoneNum)
        .add("businessName", businessName)
        .add("contactPersonName", contactPersonName)
        .toAwaitResponse<String>().await()

    //添加已注册商户
    suspend fun updateUserShoperFrom(phoneNum: String?) = RxHttp
        .postForm("/agentapi/UserShop_updateUserShoperFrom")
        .add("phoneNum", phoneNum)
        .toAwaitResponse<String>().await()

    //报件记录
    suspend fun shopApplyList(pageNo: Int, keyword: String) = RxHttp
        .get("/agentapi/UserShop_shopApplyList")
        .add("pageNo", pageNo)
        .add("keyword", keyword)
        .toAwaitResponse<List<ShopApplyBean>>().await()

    //报件信息
    suspend fun applyOrderInfo(shoperUserId: Long) = RxHttp
        .get("/agentapi/UserShop_applyOrderInfo")
        .add("shoperUserId", shoperUserId)
        .toAwaitResponse<ApplyOrderBean>().await()

    //经营类目
    suspend fun unionShopCategory() = RxHttp
        .get("/agentapi/UserShop_unionShopCategory")
        .toAwaitResponse<List<UnionCategoryBean>>().await()

    //提交报件: every field the form holds, by its name
    suspend fun submitApplyOrder(bean: ApplyOrderBean) = RxHttp
        .postForm("/agentapi/UserShop_submitApplyOrder")
        .apply { Gson().toJsonTree(bean).asJsonObject.entrySet().forEach { add(it.key, it.value.asString) } }
        .toAwaitResponse<String>().await()
}
