/*
 * Binds each merchant record to an item_trade_statistic row through two format strings plus the
 * plain name; implementing LoadMoreModule gives the adapter its load-more paging.
 */
package tradeadapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.ShopTradeStatistics

/** One merchant a row: name, trades, phone and join date. */
class TradeStatisticAdapter : BaseQuickAdapter<ShopTradeStatistics, BaseViewHolder>(R.layout.item_trade_statistic), LoadMoreModule {
    /**
     * Argument order matters: money before open count for text_shop_trade, phone before join time
     * for text_shop_join, matching their placeholders.
     */
    override fun convert(holder: BaseViewHolder, item: ShopTradeStatistics) {
        holder.setText(R.id.tv_name, item.businessName)
            .setText(R.id.tv_trade, context.getString(R.string.text_shop_trade, item.tradeMoney, item.tradeOpenNumber))
            .setText(R.id.tv_join, context.getString(R.string.text_shop_join, item.phoneNum, item.joinTime))
    }
}
