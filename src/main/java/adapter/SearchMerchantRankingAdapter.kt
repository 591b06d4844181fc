/*
 * Fills one item_search_merchant row per merchant found, and can page through LoadMoreModule.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.ShopTradeStatistics

/** Merchants with their trade sums, as the search finds them. */
class SearchMerchantRankingAdapter :
    BaseQuickAdapter<ShopTradeStatistics, BaseViewHolder>(R.layout.item_search_merchant), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ShopTradeStatistics) {
        // Trade money and open count are formatted into the text_merchant_trade resource, and join
        // time into text_merchant_join_time, using the adapter's context.
        holder.setText(R.id.tv_business_name, item.businessName)
            .setText(R.id.tv_phone_num, item.phoneNum)
            .setText(R.id.tv_trade, context.getString(R.string.text_merchant_trade, item.tradeMoney, item.tradeOpenNumber))
            .setText(R.id.tv_join_time, context.getString(R.string.text_merchant_join_time, item.joinTime))
    }
}
