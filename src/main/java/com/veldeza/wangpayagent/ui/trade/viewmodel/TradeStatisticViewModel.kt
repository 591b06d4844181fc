package com.veldeza.wangpayagent.ui.trade.viewmodel

import com.veldeza.wangpayagent.bean.ShopTradeStatistics
import com.veldeza.wangpayagent.network.api.StatisticsApi
import com.zt.commonlib.base.ListViewModel

/** The merchants' trades, paged, in the chosen order and period. */
class TradeStatisticViewModel : ListViewModel<ShopTradeStatistics>() {
    var page = 1

    /** Order by trade count, trade money, join time: null not, 1 ascending, 2 descending. */
    val sorts = arrayOfNulls<Int>(3)

    /** 1 today, 2 yesterday, 3 this month, 4 last month; or a createTime..endTime range (yyyy-MM-dd). */
    var dateTimeState: Int? = null
    var createTime: String? = null
    var endTime: String? = null

    fun getList(refresh: Boolean) {
        page = if (refresh) 1 else page + 1
        val p = page
        loadList {
            StatisticsApi.getUserStatisticList(p, 20, sorts[0], sorts[1], sorts[2],
                dateTimeState = dateTimeState, createTime = createTime, endTime = endTime)
        }
    }
}
