/*
 * Builds the home summary from several statistics and user requests and publishes it as one list
 * of label and value pairs. loadSummary waits for each request in turn inside one launchRequest
 * block, and only then replaces summary, so an observer gets either the previous list or a
 * complete new one.
 */
package com.veldeza.wangpayagent.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.veldeza.wangpayagent.network.api.StatisticsApi
import com.veldeza.wangpayagent.network.api.UserApi
import com.zt.commonlib.base.BaseViewModel

class MainViewModel : BaseViewModel() {
    /** The agent's summary as label and value lines. */
    val summary = MutableLiveData<List<Pair<String, String>>>()

    fun loadSummary() {
        launchRequest({
            // No error block is passed, so an exception from any of these calls ends the block
            // before summary is set.
            val total = StatisticsApi.getTotalStatistics()
            val trade = StatisticsApi.promoterTradeInfo()
            val change = StatisticsApi.getShopPayChangeOrderNum()
            val apply = StatisticsApi.getUserShopApplyNumber()
            // The pending-merchant and unread work order counts are fetched while this list is
            // built, after the four calls above.
            summary.value = listOf(
                "累计交易额(元)" to total.tradeAmount,
                "累计交易笔数" to "${total.tradeCount}",
                "累计分润(元)" to total.profitAmount,
                "商户数 / 营业中 / 有交易" to "${total.shopCount} / ${total.openShopCount} / ${total.activeShopCount}",
                "下级代理数" to "${total.subAgentCount}",
                "今日交易" to "${trade.todayTradeAmount} / ${trade.todayTradeCount}笔",
                "昨日交易" to "${trade.yesterdayTradeAmount} / ${trade.yesterdayTradeCount}笔",
                "本月交易" to "${trade.monthTradeAmount} / ${trade.monthTradeCount}笔",
                "上月交易" to "${trade.lastMonthTradeAmount} / ${trade.lastMonthTradeCount}笔",
                "进件 草稿/审核中/通过/驳回" to "${apply.draftNum} / ${apply.auditNum} / ${apply.passNum} / ${apply.rejectNum}",
                "待审核商户" to "${StatisticsApi.getUserShoperCount().shoperCount}",
                "变更 待审核/通过/驳回" to "${change.waitNum} / ${change.passNum} / ${change.rejectNum}",
                "未读工单" to "${UserApi.getNoReadNum().noReadNum}"
            )
        })
    }
}
