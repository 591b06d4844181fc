/*
 * Exercises service work orders against the test server. One test creates an order, finds it in
 * the list, adds a message, closes it, and checks that it can be evaluated only once, both in the
 * UI and through the API. Another makes a next-page load fail by redirecting the server URL, then
 * retries it. Screens are built from the intent the previous screen started, and reloads are
 * triggered by auto-refresh or by pausing and resuming.
 */
package com.veldeza.wangpayagent.ui.service

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import adapter.ServiceDetailAdapter
import adapter.ServiceListAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.findText
import com.veldeza.wangpayagent.network.api.AgentApi
import com.zt.commonlib.base.ResponseThrowable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class WorkOrderTest : ServerTest() {

    /** Fills in and sends the add screen that [from] started. */
    private fun add(from: AppCompatActivity, service: String, content: String) {
        // Builds the add screen from the intent that from started last, so the caller must trigger
        // that start just before.
        val add = Robolectric.buildActivity(ServiceAddActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // The type picker needs the service types, which load asynchronously.
        waitFor { add.viewModel.serviceTypes.value != null }
        add.mBinding.tvServiceType.performClick()
        // Picks the service type by its text. The `!!` fails the test if that text is missing.
        findText(add.findViewById(android.R.id.content), service)!!.performClick()
        add.mBinding.etContent.setText(content)
        add.mBinding.btnSubmit.performClick()
        // Finishing is the sign that the submission went through.
        waitFor { add.isFinishing }
    }

    @Test
    fun newOrderIsListedAndItsDetailTakesMessagesClosingAndOneEvaluation() {
        login("13800000003", "888888")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ServiceListActivity.start(host)
        val list = Robolectric.buildActivity(ServiceListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val orders = (list.mBinding.recyclerView.adapter as ServiceListAdapter).data
        waitFor { orders.isNotEmpty() }
        // The add action is the image inside item_1's action view in the toolbar.
        list.toolbar!!.menu.findItem(R.id.item_1).actionView!!.findViewById<ImageView>(R.id.image)!!.performClick()
        val question = "收款码失效 ${System.nanoTime()}"
        add(list, "收款", question)
        assertEquals("工单已提交", ShadowToast.getTextOfLatestToast())

        list.mBinding.refreshLayout.autoRefresh()
        // The new order is expected first once the list reloads.
        waitFor { orders.first().content == question }
        list.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val controller = Robolectric.buildActivity(ServiceDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        val detail = controller.get()
        val messages = (detail.mBinding.recyclerView.adapter as ServiceDetailAdapter).data
        // A fresh order shows only its question, with the operation bar visible.
        waitFor { messages.size == 1 && detail.mBinding.layoutOperate.visibility == View.VISIBLE }

        detail.mBinding.btnAddService.performClick()
        add(detail, "收款", "换了新码也不行")
        // Pausing and resuming the detail screen reloads its messages in order.
        controller.pause().resume()
        waitFor { messages.map { it.content } == listOf(question, "换了新码也不行") }

        detail.mBinding.btnCloseOrder.performClick()
        waitFor { detail.mBinding.layoutEvaluate.visibility == View.VISIBLE }
        detail.mBinding.layoutResolved.performClick()
        // The resolved choice counts as selected when its label turns blue.
        waitFor { detail.mBinding.tvResolved.currentTextColor == detail.getColorById(R.color.blue_108ee9) }
        detail.mBinding.layoutUnsolved.performClick()
        // A second evaluation must be refused with this dialog text.
        assertNotNull(findText(ShadowDialog.getLatestDialog().window!!.decorView, "工单不能重复评价"))
        val id = orders.first().workOrderId
        // The server enforces the same rule: evaluating again through the API throws a
        // ResponseThrowable carrying the same message.
        val refused = runCatching { runBlocking { AgentApi.userEvaluationWorkOrder(id, 2) } }.exceptionOrNull() as ResponseThrowable
        assertEquals("工单不能重复评价", refused.errorMsg)
    }

    @Test
    fun aFailedNextPageShowsTheFailureAndCanBeRetried() {
        login("13800000003", "888888")
        val list = Robolectric.buildActivity(ServiceListActivity::class.java).setup().get()
        val adapter = list.mBinding.recyclerView.adapter as ServiceListAdapter
        waitFor { adapter.data.isNotEmpty() }
        // The next page request goes to a port where nothing listens, so it must fail.
        System.setProperty("agent.server.url", "http://127.0.0.1:1") // nothing listens there
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        // Points requests back at the server so the retry can reach End, meaning no further pages.
        pointAppAtServer()
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
    }
}
