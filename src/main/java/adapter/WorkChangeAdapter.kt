/*
 * Shows a merchant's change requests, one item_work_change row each, and can page through
 * LoadMoreModule.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.WorkChangeBean
import com.veldeza.wangpayagent.config.ExtraConstant

/** A merchant's change requests: type, state, remark and time. */
class WorkChangeAdapter : BaseQuickAdapter<WorkChangeBean, BaseViewHolder>(R.layout.item_work_change), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WorkChangeBean) {
        // The type and status text come from ExtraConstant.sAlterType and sEnterStateType, looked
        // up by the request's applyOrderType and orderStatus codes.
        holder.setText(R.id.tv_alter_type, ExtraConstant.sAlterType[item.applyOrderType])
            .setText(R.id.tv_order_status, ExtraConstant.sEnterStateType[item.orderStatus])
            .setText(R.id.tv_apply_mark, item.applyMark)
            .setText(R.id.tv_create_time, item.createTime)
    }
}
