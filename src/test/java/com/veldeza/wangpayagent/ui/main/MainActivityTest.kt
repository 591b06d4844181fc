package com.veldeza.wangpayagent.ui.main

import android.view.ViewGroup
import android.widget.TextView
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.ui.user.FeedBackListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainActivityTest : ServerTest() {
    private fun lines(g: ViewGroup) = (0 until g.childCount).map { g.getChildAt(it) }
        .associate { it.findViewById<TextView>(R.id.tv_label)!!.text.toString() to it.findViewById<TextView>(R.id.tv_value)!!.text.toString() }

    @Test
    fun showsTheSummaryTheServerComputesAndOpensEntries() {
        login("13800000003", "888888") // one shop: 66.60 (3) today, 129.90 (6) two days ago; profit rate 0.0002
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { a.mBinding.layoutSummary.childCount > 0 }
        val s = lines(a.mBinding.layoutSummary)
        assertEquals("196.50", s["累计交易额(元)"])
        assertEquals("9", s["累计交易笔数"])
        assertEquals("0.04", s["累计分润(元)"])
        assertEquals("66.60 / 3笔", s["今日交易"])
        assertEquals("0.00 / 0笔", s["昨日交易"])
        assertEquals("0 / 0 / 0 / 1", s["进件 草稿/审核中/通过/驳回"])
        assertEquals("1 / 0 / 0", s["变更 待审核/通过/驳回"])
        assertEquals("0", s["未读工单"])

        a.mBinding.layoutEntries.getChildAt(lines(a.mBinding.layoutEntries).keys.indexOf("意见反馈")).performClick()
        assertEquals(FeedBackListActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
