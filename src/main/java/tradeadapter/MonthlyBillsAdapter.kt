/*
 * Binds each month record to an item_monthly_bills row: the date as given, amount and count
 * through one format string, profit through another; LoadMoreModule adds paging.
 */
package tradeadapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.HistoryStatisticBean

/** One settled month a row: its trades and the agent's profit. */
class MonthlyBillsAdapter : BaseQuickAdapter<HistoryStatisticBean, BaseViewHolder>(R.layout.item_monthly_bills), LoadMoreModule {
    /**
     * tradeAmount then tradeCount must match the placeholder order of text_bill_trade; the setText
     * calls chain because each returns the holder.
     */
    override fun convert(holder: BaseViewHolder, item: HistoryStatisticBean) {
        holder.setText(R.id.tv_date, item.date)
            .setText(R.id.tv_trade, context.getString(R.string.text_bill_trade, item.tradeAmount, item.tradeCount))
            .setText(R.id.tv_profit, context.getString(R.string.text_bill_profit, item.profitAmount))
    }
}
