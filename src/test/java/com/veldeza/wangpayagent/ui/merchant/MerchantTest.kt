/*
 * Walks the merchant screens against the test server: keyword search and detail, change requests,
 * resubmitting a rejected request, the non-cashier request and unbinding. Each step opens the next
 * screen from the intent the previous one started. Each test checks both the UI and what the
 * server stored. Stored orders are counted before and after an action, so orders created by other
 * tests do not affect the result.
 */
package com.veldeza.wangpayagent.ui.merchant

import adapter.SearchMerchantRankingAdapter
import adapter.WorkChangeAdapter
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.network.api.AgentApi
import com.veldeza.wangpayagent.network.api.StatisticsApi
import com.veldeza.wangpayagent.ui.search.SearchMerchantActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class MerchantTest : ServerTest() {

    /** Lets time pass too: refreshes and status dialogs run on delays. */
    private fun waitTimed(check: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); check() }

    /**
     * Asserts that the next started activity is of class c, then builds it from that intent.
     * nextStartedActivity consumes the intent, so each started screen can be opened only once. The
     * controller is returned so callers can pause and resume the screen later.
     */
    private fun <T : Activity> open(from: Activity, c: Class<T>) = shadowOf(from).nextStartedActivity.let {
        assertEquals(c.name, it.component!!.className)
        Robolectric.buildActivity(c, it).setup()
    }

    private fun <T : Activity> next(from: Activity, c: Class<T>): T = open(from, c).get()

    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Fetches the shop detail from the API and serializes it with fastjson for
     * MerchantDetailActivity.start. It then opens the detail screen that start launched. The
     * throwaway host activity exists only to do the starting.
     */
    private fun detail(id: Long) = host().let {
        MerchantDetailActivity.start(it, JSON.toJSONString(runBlocking { StatisticsApi.getShopDetail(id) }))
        next(it, MerchantDetailActivity::class.java)
    }

    /**
     * Reads page 1 of the shop's change orders, filtered by type when one is given. Any failed
     * call is treated as an empty list.
     */
    private fun orders(shop: Long, type: Int? = null) =
        runBlocking { runCatching { AgentApi.shopPayChangeOrderList(1, type, null, shop) }.getOrDefault(emptyList()) }

    /**
     * Collects the text of every TextView in the tree, depth-first, in child order.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Only dialogs still showing are read, so text from dismissed dialogs cannot satisfy a later
     * check.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    @Test
    fun keywordFindsTheMerchantAndItsDetailShowsTheServersData() {
        login()
        val h = host()
        SearchMerchantActivity.launch(h)
        val search = next(h, SearchMerchantActivity::class.java)
        val adapter = search.mBinding.rvRecord.adapter as SearchMerchantRankingAdapter
        search.mBinding.etSearch.setText("13900000003")
        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { adapter.data.isNotEmpty() }
        // An all-digit keyword is expected to match the merchant phone number, giving exactly one
        // shop.
        assertEquals("digits search the phone number", listOf(50003L), adapter.data.map { it.shoperUserId })
        search.mBinding.etSearch.setText("西湖茶舍")
        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { adapter.data.map { it.shoperUserId } == listOf(50001L) }
        assertEquals("4450.80", adapter.data[0].tradeMoney)
        assertEquals(118, adapter.data[0].tradeOpenNumber)

        // The row's view holder exists only after layout runs, so waitTimed advances the looper
        // until it is bound.
        waitTimed { search.mBinding.rvRecord.findViewHolderForAdapterPosition(0) != null }
        search.mBinding.rvRecord.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { shadowOf(search).peekNextStartedActivity() != null }
        val d = next(search, MerchantDetailActivity::class.java).mBinding
        assertEquals("杭州西湖茶舍有限公司", d.tvBusinessName.text.toString())
        val info = d.tvInfo.text.toString()
        // Each value only has to appear somewhere in tvInfo. The full text is the failure message.
        listOf("13900000001", "杭州市西湖区龙井路18号", "T1结算", "王建国").forEach { assertTrue(info, info.contains(it)) }
        assertEquals("微信费率：0.38%\n支付宝费率：0.38%", d.tvPayRate.text.toString())
    }

    @Test
    fun changeRequestNeedsARemarkOrAnImageAndIsStored() {
        login()
        val detail = detail(50004)
        detail.mBinding.btnChange.performClick()
        val change = next(detail, MerchantChangeActivity::class.java)
        val before = orders(50004)
        change.mBinding.btnSubmit.performClick()
        // The dialog is checked straight after the click with no wait, so the validation must show
        // it synchronously.
        assertTrue(dialogTexts().contains("备注或者图片必须选填一项"))
        // Lets one 100 ms round of delayed work run, so a request sent despite the validation
        // would show up in the count below.
        waitTimed { true }
        assertEquals(before.size, orders(50004).size)

        val image = File.createTempFile("licence", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Calls the picker callback directly with one temporary file. The test then expects the
        // images adapter to report two items.
        change.onImageSelected(listOf(image.path), emptyList())
        waitFor { change.mBinding.rvImages.adapter!!.itemCount == 2 }
        change.mBinding.btnSubmit.performClick()
        waitFor { dialogTexts().contains("提交成功") }
        waitTimed { change.isFinishing }
        // Index 0 is read as the newest order. The new request must have an uploaded http image,
        // an empty remark and status 10.
        val stored = orders(50004)[0]
        assertEquals(before.size + 1, orders(50004).size)
        assertTrue(stored.attachImages.startsWith("http") && stored.applyMark.isEmpty() && stored.orderStatus == 10)
    }

    @Test
    fun rejectedRequestReopensEditableAndTheResubmissionShowsInTheHistory() {
        login()
        val detail = detail(50003)
        detail.mBinding.btnChangeHistory.performClick()
        // The controller is kept so the history screen can be paused and resumed later to reload
        // its list.
        val historyScreen = open(detail, MerchantHistoryChangeActivity::class.java)
        val history = historyScreen.get()
        val adapter = history.mBinding.recyclerView.adapter as WorkChangeAdapter
        // Order 70003 is found by id rather than by position, because other tests' orders can
        // change where it sits.
        waitTimed { adapter.data.any { it.changeOrderId == 70003L } }
        waitTimed { history.mBinding.recyclerView.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.changeOrderId == 70003L }) != null }
        history.mBinding.recyclerView.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.changeOrderId == 70003L })!!.itemView.performClick()
        val change = next(history, MerchantChangeActivity::class.java).mBinding
        assertEquals(View.VISIBLE, change.btnResubmit.visibility)
        assertEquals(View.GONE, change.btnSubmit.visibility)
        assertEquals("银行卡照片不清晰", change.tvOrderMark.text.toString())
        assertEquals("变更结算银行卡", change.etApplyMark.text.toString())
        // requestFocus succeeds only on a focusable view, which stands in for the remark being
        // editable.
        assertTrue("editable", change.etApplyMark.requestFocus())

        val mark = "重新上传银行卡 ${System.nanoTime()}"
        change.etApplyMark.setText(mark)
        change.btnResubmit.performClick()
        // The change screen is reached through its binding's context, because only the binding was
        // kept.
        waitTimed { (change.root.context as Activity).isFinishing }
        shadowOf(Looper.getMainLooper()).idle()
        // Resuming the history screen is expected to reload it, with the resubmission carrying
        // this unique mark at the top.
        historyScreen.pause().resume()
        waitTimed { adapter.data.firstOrNull()?.applyMark == mark }
    }

    @Test
    fun nonCashierRequestIsSentOnlyAfterConfirming() {
        login()
        val detail = detail(50002)
        detail.mBinding.btnOutShopPay.performClick()
        val out = next(detail, MerchantOutShopPayActivity::class.java)
        assertEquals("杭州知味面馆", out.mBinding.businessNameView.text.toString())
        // Only orders of type 42 are counted, the same filter used after confirming.
        val before = orders(50002, 42).size
        // Each call presses submit again, waits for the confirmation view with the given id, and
        // clicks it.
        fun answer(id: Int) {
            out.mBinding.submitButton.performClick()
            waitFor { out.findViewById<View>(id) != null }
            out.findViewById<View>(id)!!.performClick()
        }
        answer(com.zt.commonlib.R.id.tv_cancel)
        waitTimed { true }
        // Cancelling must leave the count unchanged after the delayed work has had time to run.
        assertEquals(before, orders(50002, 42).size)
        answer(com.zt.commonlib.R.id.tv_confirm)
        waitFor { orders(50002, 42).size == before + 1 }
        // The stored remark is expected to be the non-cashier prefix followed by the business name
        // shown on the screen.
        assertEquals("非收银商户：杭州知味面馆", orders(50002, 42)[0].applyMark)
    }

    @Test
    fun unbindNeedsARemarkThenIsStored() {
        login()
        val detail = detail(50005)
        detail.mBinding.btnDelete.performClick()
        val delete = next(detail, MerchantDeleteActivity::class.java)
        assertEquals("南京鼓楼水果行", delete.mBinding.tvBusinessName.text.toString())
        val before = orders(50005, 41).size
        delete.mBinding.btnSubmit.performClick()
        // The empty-remark toast may arrive after a delay, so time is advanced before it is read.
        waitTimed { true }
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast())
        // No type-41 order may be stored until a remark is entered.
        assertEquals(before, orders(50005, 41).size)
        val mark = "商户停业 ${System.nanoTime()}"
        delete.mBinding.etRemark.setText(mark)
        delete.mBinding.btnSubmit.performClick()
        waitTimed { delete.isFinishing }
        assertEquals(mark, orders(50005, 41)[0].applyMark)
    }
}
