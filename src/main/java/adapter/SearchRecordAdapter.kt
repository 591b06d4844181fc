/*
 * Shows one merchant application per item_search_record row, turning its status and kind codes
 * into Chinese labels, and can page through LoadMoreModule.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.ShopApplyBean

/** Merchant applications (报件): name, kind, state and when they were made. */
class SearchRecordAdapter : BaseQuickAdapter<ShopApplyBean, BaseViewHolder>(R.layout.item_search_record), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ShopApplyBean) {
        // An orderStatus other than 10, 100, 200 or 300 shows an empty status. itemType 2 puts
        // 注册商户 before the time, and any other value puts 新增商户 there.
        holder.setText(R.id.tv_business_name, item.businessName)
            .setText(R.id.tv_order_status, when (item.orderStatus) { 10 -> "待提交"; 100 -> "审核中"; 200 -> "已通过"; 300 -> "已驳回"; else -> "" })
            .setText(R.id.tv_create_time, (if (item.itemType == 2) "注册商户　" else "新增商户　") + item.createTime)
    }
}
