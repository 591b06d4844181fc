package com.veldeza.wangpayagent.ui.trade.viewmodel

import com.veldeza.wangpayagent.bean.HistoryStatisticBean
import com.veldeza.wangpayagent.network.api.StatisticsApi
import com.zt.commonlib.base.ListViewModel

/**
 * The settled months, one year a page: a refresh asks for the server's current year, each further
 * page for the year before the last one shown.
 */
class MonthlyBillsViewModel : ListViewModel<HistoryStatisticBean>() {
    private var year: Int? = null

    fun getHistoryDateList(refresh: Boolean) {
        if (refresh) year = null
        val ask = year?.minus(1)
        loadList {
            StatisticsApi.getHistoryDate(ask?.toString()).also { l -> year = l.firstOrNull()?.date?.take(4)?.toInt() ?: ask }
        }
    }
}
