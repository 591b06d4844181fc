/*
 * Binds one work-order message per row: its text, who wrote it, its time, and a nested four-column
 * grid of its images that is hidden when there are none.
 */
package adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.ServiceDetailBean
import useradapter.ChoosableAdapter

/** The messages of a work order: who wrote it and when, the text and its images. */
class ServiceDetailAdapter : BaseQuickAdapter<ServiceDetailBean, BaseViewHolder>(R.layout.item_text_row) {
    override fun convert(holder: BaseViewHolder, item: ServiceDetailBean) {
        // fromType 2 is labelled 客服回复. Any other value shows 我的留言 followed by the related service.
        holder.setText(R.id.tv_title, item.content)
            .setText(R.id.tv_content, if (item.fromType == 2) "客服回复" else "我的留言  ${item.relatedService}")
            .setText(R.id.tv_time, item.createTime)
        // Null becomes empty and empty pieces are dropped, so "a,,b," gives two images, while null
        // or "" gives none and hides the grid.
        val images = item.contentImages.orEmpty().split(",").filter { it.isNotEmpty() }
        holder.setGone(R.id.rv_images, images.isEmpty()).getView<RecyclerView>(R.id.rv_images).apply {
            // Each bind sets a new layout manager and adapter, so a recycled row does not keep
            // another message's images.
            layoutManager = GridLayoutManager(context, 4)
            // ChoosableAdapter gets the screen width less common_padding on both sides, and 4, the
            // same as the grid's span count.
            adapter = ChoosableAdapter(ScreenUtils.getScreenWidth() - 2 * context.resources.getDimensionPixelSize(R.dimen.common_padding), 4).apply { setList(images) }
        }
    }
}
