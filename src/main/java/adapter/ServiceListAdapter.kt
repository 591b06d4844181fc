package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.ServiceBean

/** One work order a row: its question, related service with status, and time; unread replies are marked. */
class ServiceListAdapter : BaseQuickAdapter<ServiceBean, BaseViewHolder>(R.layout.item_text_row), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ServiceBean) {
        val status = when (item.orderStatus) { 1 -> "待回复"; 2 -> "已回复"; else -> "已关闭" }
        holder.setText(R.id.tv_title, (if (item.isRead == 0) "● " else "") + item.content)
            .setText(R.id.tv_content, "${item.relatedService}  $status").setText(R.id.tv_time, item.createTime)
    }
}
