/*
 * Wraps the agent backend's statistics, invite and shop endpoints as suspend calls. Each function
 * builds one RxHttp request to an /agentapi path, either a GET or a form-encoded POST. It adds its
 * query or form fields, then suspends on toAwaitResponse until the reply is parsed into the bean
 * type named there. No call depends on another, so they can be made in any order.
 */
package com.veldeza.wangpayagent.network.api

import com.veldeza.wangpayagent.bean.ApplyShopNumberBean
import com.veldeza.wangpayagent.bean.ChannelInviteBean
import com.veldeza.wangpayagent.bean.EnterChangeNumberBean
import com.veldeza.wangpayagent.bean.HistoryStatisticBean
import com.veldeza.wangpayagent.bean.PageResponse
import com.veldeza.wangpayagent.bean.PromoterTradeInfo
import com.veldeza.wangpayagent.bean.ShopInfoDetailBean
import com.veldeza.wangpayagent.bean.ShopTradeStatistics
import com.veldeza.wangpayagent.bean.ShoperCountBean
import com.veldeza.wangpayagent.bean.TotalStatisticsBean
import com.zt.commonlib.ext.notNullOrEmpty

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * Has no fields, so each call's request is built only from its own arguments and fixed values such
 * as the page size of 20 in getMyInviteList.
 */
object StatisticsApi {

    // 推广员主界面统计与推广员盟主-全部金额/营业中/赚提现预存款统计
    suspend fun getTotalStatistics(
        promoterId: Long? = null,
        userType: Int? = null,
        checkTime: String? = null
    ) = RxHttp.postEncodeForm("/agentapi/Statistics_totalStatistics")
        .apply {
            // Each optional argument is added only when it is non-null, through let. For example,
            // getTotalStatistics(userType = 1) posts just userType, and a call with no arguments
            // posts an empty form.
            promoterId?.let { add("promoterId", it) }
            userType?.let { add("userType", it) }
            // checkTime is forwarded as the caller's string, with no date parsing or formatting
            // here.
            checkTime?.let { add("checkTime", it) }
        }.toAwaitResponse<TotalStatisticsBean>().await()

    /**
     * 根据年份获取已结算月份金额
     * @param yearDate String?
     * @return List<HistoryStatisticBean>
     */
    suspend fun getHistoryDate(yearDate: String?) = RxHttp.get("/agentapi/Statistics_historyDate")
        .add("yearDate", yearDate)
        .toAwaitResponse<List<HistoryStatisticBean>>().await()

    /**
     * 我的邀请列表
     * @param pageNumber Int
     * @return PageResponse<ChannelInviteBean>
     */
    suspend fun getMyInviteList(
        pageNumber: Int
    ) = RxHttp.postEncodeForm("/agentapi/Member_myInviteList")
        .add("pagesize", 20)
        .add("pageNumber", pageNumber)
        .toAwaitResponse<PageResponse<ChannelInviteBean>>().await()


    /**
     * 获取商户详情
     * @param shoperUserId Long
     * @return ShopInfoDetailBean
     */
    suspend fun getShopDetail(shoperUserId: Long) =
        RxHttp.get("/agentapi/UserShop_UserShopDetails").add("shoperUserId", shoperUserId)
            .toAwaitResponse<ShopInfoDetailBean>().await()


    /**
     * 获取用户统计列表
     */
    suspend fun getUserStatisticList(
        pageNumber: Int? = null,
        pageSize: Int? = 20,
        trandeOpenNumberIndex: Int? = null,
        trandeMoneyIndex: Int? = null,
        joinTimeIndex: Int? = null,
        phoneNum: String? = null,
        businessName: String? = null,
        dateTimeState: Int? = null,
        createTime: String? = null,
        endTime: String? = null
    ) = RxHttp.postEncodeForm("/agentapi/Statistics_userShopTrade")
        .add("pageNumber", pageNumber)
        .add("pageSize", pageSize)
        .add("trandeOpenNumberIndex", trandeOpenNumberIndex)
        .add("trandeMoneyIndex", trandeMoneyIndex)
        .add("joinTimeIndex", joinTimeIndex)
        .apply {
            // The search text fields go through notNullOrEmpty with a block that adds them. The
            // paging and sort-index fields above are instead passed to add unconditionally, even
            // when null.
            phoneNum.notNullOrEmpty { add("phoneNum", phoneNum) }
            businessName.notNullOrEmpty { add("businessName", businessName) }
            // dateTimeState uses the null check alone, so a value of 0 is still sent and only null
            // is left out.
            dateTimeState?.let { add("dateTimeState", dateTimeState) }
            createTime.notNullOrEmpty { add("createTime", createTime) }
            // endTime is filtered the same way as createTime, and each is checked separately, so
            // either end of the range can be sent without the other.
            endTime.notNullOrEmpty { add("endTime", endTime) }
        }.toAwaitResponse<List<ShopTradeStatistics>>().await()

    /**
     *进件更改数量获取
     * @return EnterChangeNumberBean
     */
    suspend fun getShopPayChangeOrderNum() = RxHttp.get("/agentapi/Statistics_shopPayChangeOrderNum")
        .toAwaitResponse<EnterChangeNumberBean>().await()

    /**
     * 获取商户申请数量
     * @return ApplyShopNumberBean
     */
    suspend fun getUserShopApplyNumber() = RxHttp.get("/agentapi/Statistics_getUserShoperNum")
        .toAwaitResponse<ApplyShopNumberBean>().await()

    /**
     * 查询代理的待申请审核商户信息数量
     * @return ShoperCountBean
     */
    suspend fun getUserShoperCount() = RxHttp.get("/agentapi/Statistics_getUserShoperCount").toAwaitResponse<ShoperCountBean>().await()

    //推广员交易统计新接口
    suspend fun promoterTradeInfo() = RxHttp.get("/agentapi/Statistics_tradeInfo").toAwaitResponse<PromoterTradeInfo>().await()
}
