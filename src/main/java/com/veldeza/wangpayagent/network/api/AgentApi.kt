/*
 * Wraps the agent backend's endpoints as suspend functions, grouped by the banner comments into
 * work orders, agent registration, bank lookup and channel change orders. Queries use GET and
 * changes use form POST, and the server's answer is unwrapped into the bean or String named by the
 * type argument. Callers must run these from a coroutine, because await suspends until the
 * response comes back. Image lists go to the server as one comma-separated value, and the optional
 * filters of the change order list are sent only when they are given.
 */
package com.veldeza.wangpayagent.network.api

import com.veldeza.wangpayagent.bean.BankInfoBean
import com.veldeza.wangpayagent.bean.ServiceBean
import com.veldeza.wangpayagent.bean.ServiceDetailBean
import com.veldeza.wangpayagent.bean.ServiceProductBean
import com.veldeza.wangpayagent.bean.WorkChangeBean

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * Each call starts its own chain on RxHttp with the endpoint path, adds named values with add, and ends
 * with toAwaitResponse typed by the expected result, so no state is shared between calls.
 */
object AgentApi {
    //**********************工单*******************************************************************************
    //查询相关服务分类
    suspend fun getRelatedServiceTypes() = RxHttp
        .get("/agentapi/WorkOrder_getRelatedServiceTypes")
        .toAwaitResponse<List<ServiceProductBean>>().await()

    //添加工单
    suspend fun userAddWorkOrder(content: String, relatedService: String, contentImages: List<String>) = RxHttp
        .postForm("/agentapi/WorkOrder_userAddWorkOrder")
        .add("content", content)
        .add("relatedService", relatedService)
        .let {
            // Joins the image list into one comma-separated value, so ["a.png", "b.png", "c.png"]
            // becomes "a.png,b.png,c.png".
            val imageStringBuffer = StringBuilder()
            // An empty list leaves the builder empty, but contentImages is still added below with
            // an empty value rather than left out.
            if (contentImages.isNotEmpty()) {
                for (i in contentImages.indices) {
                    // Only indices before the last get a trailing comma, so the joined value never
                    // ends in a comma; for three images, indices 0 and 1 add commas and index 2
                    // does not.
                    if (i < contentImages.size-1) {
                        imageStringBuffer.append("${contentImages[i]},")
                    } else {
                        imageStringBuffer.append(contentImages[i])
                    }
                }
            }
            // The builder object itself is passed as the value, and since add is the last
            // expression of let, its result carries the chain on to toAwaitResponse.
            it.add("contentImages", imageStringBuffer)
        }.toAwaitResponse<String>().await()

    //工单详情列表
    suspend fun userWorkOrderDetailList(workOrderId: Long, pageNo: Int? = 1, row: Int? = 1000) = RxHttp
        .get("/agentapi/WorkOrder_userWorkOrderDetailList2")
        .add("workOrderId", workOrderId)
        .add("pageNo", pageNo)
        .add("row", row)
        .toAwaitResponse<List<ServiceDetailBean>>().await()

    //添加工单详细
    suspend fun userAddWorkOrderDetail(workOrderId: Long, content: String, relatedService: String, contentImages: List<String>) = RxHttp
        .postForm("/agentapi/WorkOrder_userAddWorkOrderDetail")
        .add("workOrderId", workOrderId)
        .add("content", content)
        .add("relatedService", relatedService)
        .let {
            // Uses the same joining as userAddWorkOrder, so a single image ["x.png"] is sent as
            // "x.png" and an empty list as an empty value.
            val imageStringBuffer = StringBuilder()
            if (contentImages.isNotEmpty()) {
                for (i in contentImages.indices) {
                    // The index check keeps the comma off the final element, so the joined value
                    // never ends in a comma.
                    if (i < contentImages.size-1) {
                        imageStringBuffer.append("${contentImages[i]},")
                    } else {
                        imageStringBuffer.append(contentImages[i])
                    }
                }
            }
            // This add is the last expression of let, so the chain with workOrderId, content,
            // relatedService and contentImages is what gets awaited.
            it.add("contentImages", imageStringBuffer)
        }.toAwaitResponse<String>().await()

    //关闭工单
    suspend fun userCloseWorkOrder(workOrderId: Long) = RxHttp
        .postForm("/agentapi/WorkOrder_userCloseWorkOrder")
        .add("workOrderId", workOrderId)
        .toAwaitResponse<String>().await()

    //代理用户查询自己工单列表
    suspend fun userWorkOrderList(pageNo: Int) = RxHttp
        .get("/agentapi/WorkOrder_userWorkOrderList")
        .add("pageNo", pageNo)
        .toAwaitResponse<List<ServiceBean>>().await()

    //工单详情
    suspend fun getWorkOrderInfo(workOrderId: Long) = RxHttp
        .get("/agentapi/WorkOrder_workOrderInfo")
        .add("workOrderId", workOrderId)
        .toAwaitResponse<ServiceBean>().await()

    //评价工单
    suspend fun userEvaluationWorkOrder(workOrderId: Long, orderEvaluation: Int) = RxHttp
        .postForm("/agentapi/WorkOrder_userEvaluationWorkOrder")
        .add("workOrderId", workOrderId)
        .add("orderEvaluation", orderEvaluation)
        .toAwaitResponse<String>().await()

    //**********************工单*******************************************************************************

    //**********************注册服务商*******************************************************************************
    //创建代理推广员
    suspend fun createAgentPromoter(userName: String, passWord: String, fullName: String, mark: String) = RxHttp
        .postForm("/agentapi/UserAgenter_createAgentPromoter")
        .add("userName", userName)
        .add("passWord", passWord)
        .add("fullName", fullName)
        .add("mark", mark)
        .toAwaitResponse<String>().await()

    //完善信息
    suspend fun createSubAgent(userName: String, passWord: String, legalPersonName: String,
                               companyType: Int?, companyName: String, bankName: String,
                               bankLocation: String, bankAccountName: String, bankAccountNo: String) = RxHttp
        .postForm("/agentapi/UserAgenter_createUserAgenter")
        .add("userName", userName)
        .add("passWord", passWord)
        .add("legalPersonName", legalPersonName)
        .add("companyType", companyType)
        .add("companyName", companyName)
        .add("bankName", bankName)
        .add("bankLocation", bankLocation)
        .add("bankAccountName", bankAccountName)
        .add("bankAccountNo", bankAccountNo)
        .toAwaitResponse<String>().await()
    //**********************注册服务商*******************************************************************************

    //**********************银行*******************************************************************************
    //银行列表
    suspend fun getBankList(pageNumber: Int, wd: String) = RxHttp
        .get("/agentapi/Bank_getQueryList")
        .add("wd", wd)
        .add("pageNumber", pageNumber)
        .toAwaitResponse<List<BankInfoBean>>().await()
    //**********************银行*******************************************************************************


    //**********************显示通道更改工单***************************************************************************
    //显示通道更改工单
    suspend fun shopPayChangeOrderList(pageNo: Int, applyOrderType: Int? = null,
                                       orderStatus: Int? = null, shoperUserId: Long? = null) = RxHttp
        .get("/agentapi/UserShop_shopPayChangeOrderList")
        .add("pageNo", pageNo)
        .let {
            // Each let either adds its filter or returns the chain unchanged, so a null filter is
            // left out of the query entirely rather than sent empty; shopPayChangeOrderList(2,
            // orderStatus = 1) sends only pageNo=2 and orderStatus=1.
            if (applyOrderType != null) it.add("applyOrderType", applyOrderType)
            else it
        }
        .let {
            // Works the same way for orderStatus, so its default of null leaves the parameter off
            // the request.
            if (orderStatus != null) it.add("orderStatus", orderStatus)
            else it
        }
        .let {
            // Applies the same rule to shoperUserId, so with all three filters null only pageNo
            // reaches the server.
            if (shoperUserId != null) it.add("shoperUserId", shoperUserId)
            else it
        }
        .toAwaitResponse<List<WorkChangeBean>>().await()
    //**********************显示通道更改工单***************************************************************************
}
