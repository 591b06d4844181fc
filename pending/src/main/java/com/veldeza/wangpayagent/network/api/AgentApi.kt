package com.veldeza.wangpayagent.network.api

import com.veldeza.wangpayagent.bean.BankInfoBean
import com.veldeza.wangpayagent.bean.ServiceBean
import com.veldeza.wangpayagent.bean.ServiceDetailBean
import com.veldeza.wangpayagent.bean.ServiceProductBean
import com.veldeza.wangpayagent.bean.WorkChangeBean

import od.a
import od.g_2

/**
 * Each call starts its own chain on g_2 with the endpoint path, adds named values with u, and ends
 * with a typed by the expected result, so no state is shared between calls.
 */
object AgentApi {
    //**********************工单*******************************************************************************
    //查询相关服务分类
    suspend fun getRelatedServiceTypes() = g_2
        .m("/agentapi/WorkOrder_getRelatedServiceTypes")
        .a<List<ServiceProductBean>>().a()

    //添加工单
    suspend fun userAddWorkOrder(content: String, relatedService: String, contentImages: List<String>) = g_2
        .q("/agentapi/WorkOrder_userAddWorkOrder")
        .u("content", content)
        .u("relatedService", relatedService)
        .let {
            // Joins the images into one comma-separated value: ["x.png", "y.png", "z.png"] becomes
            // "x.png,y.png,z.png", matching joinToString(",").
            val imageStringBuffer = StringBuilder()
            // An empty list leaves the builder empty, but contentImages is still added to the
            // request.
            if (contentImages.isNotEmpty()) {
                for (i in contentImages.indices) {
                    // Only entries before the last get a trailing comma, so the value never ends
                    // with a separator.
                    if (i < contentImages.size-1) {
                        imageStringBuffer.append("${contentImages[i]},")
                    } else {
                        imageStringBuffer.append(contentImages[i])
                    }
                }
            }
            // The builder itself is passed, not a String from toString().
            it.u("contentImages", imageStringBuffer)
        }.a<String>().a()

    //工单详情列表
    suspend fun userWorkOrderDetailList(workOrderId: Long, pageNo: Int? = 1, row: Int? = 1000) = g_2
        .m("/agentapi/WorkOrder_userWorkOrderDetailList2")
        .u("workOrderId", workOrderId)
        .u("pageNo", pageNo)
        .u("row", row)
        .a<List<ServiceDetailBean>>().a()

    //添加工单详细
    suspend fun userAddWorkOrderDetail(workOrderId: Long, content: String, relatedService: String, contentImages: List<String>) = g_2
        .q("/agentapi/WorkOrder_userAddWorkOrderDetail")
        .u("workOrderId", workOrderId)
        .u("content", content)
        .u("relatedService", relatedService)
        .let {
            // Same joining rule as in userAddWorkOrder: one entry gives no comma, and an empty
            // list gives an empty value that is still added.
            val imageStringBuffer = StringBuilder()
            if (contentImages.isNotEmpty()) {
                for (i in contentImages.indices) {
                    if (i < contentImages.size-1) {
                        imageStringBuffer.append("${contentImages[i]},")
                    } else {
                        imageStringBuffer.append(contentImages[i])
                    }
                }
            }
            it.u("contentImages", imageStringBuffer)
        }.a<String>().a()

    //关闭工单
    suspend fun userCloseWorkOrder(workOrderId: Long) = g_2
        .q("/agentapi/WorkOrder_userCloseWorkOrder")
        .u("workOrderId", workOrderId)
        .a<String>().a()

    //代理用户查询自己工单列表
    suspend fun userWorkOrderList(pageNo: Int) = g_2
        .m("/agentapi/WorkOrder_userWorkOrderList")
        .u("pageNo", pageNo)
        .a<List<ServiceBean>>().a()

    //工单详情
    suspend fun getWorkOrderInfo(workOrderId: Long) = g_2
        .m("/agentapi/WorkOrder_workOrderInfo")
        .u("workOrderId", workOrderId)
        .a<ServiceBean>().a()

    //评价工单
    suspend fun userEvaluationWorkOrder(workOrderId: Long, orderEvaluation: Int) = g_2
        .q("/agentapi/WorkOrder_userEvaluationWorkOrder")
        .u("workOrderId", workOrderId)
        .u("orderEvaluation", orderEvaluation)
        .a<String>().a()

    //**********************工单*******************************************************************************

    //**********************注册服务商*******************************************************************************
    //创建代理推广员
    suspend fun createAgentPromoter(userName: String, passWord: String, fullName: String, mark: String) = g_2
        .q("/agentapi/UserAgenter_createAgentPromoter")
        .u("userName", userName)
        .u("passWord", passWord)
        .u("fullName", fullName)
        .u("mark", mark)
        .a<String>().a()

    //完善信息
    suspend fun createSubAgent(userName: String, passWord: String, legalPersonName: String,
                               companyType: Int?, companyName: String, bankName: String,
                               bankLocation: String, bankAccountName: String, bankAccountNo: String) = g_2
        .q("/agentapi/UserAgenter_createUserAgenter")
        .u("userName", userName)
        .u("passWord", passWord)
        .u("legalPersonName", legalPersonName)
        .u("companyType", companyType)
        .u("companyName", companyName)
        .u("bankName", bankName)
        .u("bankLocation", bankLocation)
        .u("bankAccountName", bankAccountName)
        .u("bankAccountNo", bankAccountNo)
        .a<String>().a()
    //**********************注册服务商*******************************************************************************

    //**********************银行*******************************************************************************
    //银行列表
    suspend fun getBankList(pageNumber: Int, wd: String) = g_2
        .m("/agentapi/Bank_getQueryList")
        .u("wd", wd)
        .u("pageNumber", pageNumber)
        .a<List<BankInfoBean>>().a()
    //**********************银行*******************************************************************************


    //**********************显示通道更改工单***************************************************************************
    //显示通道更改工单
    suspend fun shopPayChangeOrderList(pageNo: Int, applyOrderType: Int? = null,
                                       orderStatus: Int? = null, shoperUserId: Long? = null) = g_2
        .m("/agentapi/UserShop_shopPayChangeOrderList")
        .u("pageNo", pageNo)
        .let {
            // Each filter is added only when non-null; a null leaves the key out of the request
            // rather than sending it empty.
            if (applyOrderType != null) it.u("applyOrderType", applyOrderType)
            else it
        }
        .let {
            if (orderStatus != null) it.u("orderStatus", orderStatus)
            else it
        }
        .let {
            // With all three filters left at their null defaults, only pageNo is sent.
            if (shoperUserId != null) it.u("shoperUserId", shoperUserId)
            else it
        }
        .a<List<WorkChangeBean>>().a()
    //**********************显示通道更改工单***************************************************************************
}
