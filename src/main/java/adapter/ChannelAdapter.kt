/*
 * Shows one invited agent per row of the shared item_text_row layout, and can page through
 * LoadMoreModule.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.ChannelInviteBean

/** One invited agent a row: phone, level name and register time. */
class ChannelAdapter : BaseQuickAdapter<ChannelInviteBean, BaseViewHolder>(R.layout.item_text_row), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ChannelInviteBean) {
        // Phone goes in the title slot, level name in the content slot and register time in the
        // time slot.
        holder.setText(R.id.tv_title, item.phoneNum).setText(R.id.tv_content, item.agentLevelName).setText(R.id.tv_time, item.registTime)
    }
}
