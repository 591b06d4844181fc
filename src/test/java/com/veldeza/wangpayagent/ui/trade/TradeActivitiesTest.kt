/*
 * Checks two trade screens for agent 13800000007 against the server's seeded trades. The history
 * test opens MonthlyBillsActivity with start(host, 2), waits until load-more reports End, and
 * compares every month row. The statistic test opens TradeStatisticActivity and taps the money
 * sort and then the period filter. After each tap it polls the adapter, because the results arrive
 * asynchronously.
 */
package com.veldeza.wangpayagent.ui.trade

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tradeadapter.MonthlyBillsAdapter
import tradeadapter.TradeStatisticAdapter

class TradeActivitiesTest : ServerTest() {
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Test
    fun historyBillsPageTheSettledMonthsYearByYear() {
        login("13800000007")
        // With 2 as the start argument, the toolbar must show the history-bills title.
        MonthlyBillsActivity.Companion().start(host, 2)
        val a = Robolectric.buildActivity(MonthlyBillsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("历史账单", a.tvToolbarTitle!!.text.toString())
        val bills = a.requireViewById<RecyclerView>(R.id.recyclerView).adapter as MonthlyBillsAdapter
        // End means no further page will be requested, so data then holds every month. Here that
        // is three rows spanning two years, newest first.
        waitFor { bills.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals("2026-10 1800.00 18 0.90, 2025-11 300.00 3 0.15, 2025-10 200.00 2 0.10",
            bills.data.joinToString { "${it.date} ${it.tradeAmount} ${it.tradeCount} ${it.profitAmount}" })
    }

    @Test
    fun sortAndPeriodChangeTheMerchantsAndAnEmptyPeriodShowsTheEmptyView() {
        login("13800000007")
        TradeStatisticActivity.Companion().start(host)
        val a = Robolectric.buildActivity(TradeStatisticActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = a.requireViewById<RecyclerView>(R.id.recyclerView).adapter as TradeStatisticAdapter
        // Rows are joined as "name money" with a comma and a space. An empty list joins to "",
        // which is what the last-month period expects.
        fun expect(names: String) = waitFor { list.data.joinToString { it.businessName + " " + it.tradeMoney } == names }
        expect("广州天河茶餐厅 1800.00, 广州越秀书店 3000.00, 广州海珠花店 0.00")
        // The first tap on the money sort orders by money descending, so 3000.00 comes first. The
        // second tap reverses it to ascending, so 0.00 comes first.
        a.requireViewById<View>(R.id.tv_sort_money).performClick()
        expect("广州越秀书店 3000.00, 广州天河茶餐厅 1800.00, 广州海珠花店 0.00")
        a.requireViewById<View>(R.id.tv_sort_money).performClick()
        expect("广州海珠花店 0.00, 广州天河茶餐厅 1800.00, 广州越秀书店 3000.00")
        // Each period goes through the filter panel: open it, pick the period, confirm. Today
        // leaves only the one merchant that traded today. Last month leaves no rows, which must
        // bring up the empty view.
        for ((period, names) in listOf(R.id.tv_today to "广州天河茶餐厅 500.00", R.id.tv_last_month to "")) {
            a.requireViewById<View>(R.id.tv_filtrate).performClick()
            a.requireViewById<View>(period).performClick()
            a.requireViewById<View>(R.id.btn_confirm).performClick()
            expect(names)
        }
        waitFor { a.findViewById<View>(R.id.tv_empty_trade)?.isShown == true } // the empty view
    }
}
