/*
 * Shows chosen image paths in a grid of square cells, each with a delete button, plus an add slot
 * at the end. Every change goes through show, which drops empty entries, keeps the first maxCount
 * and appends the empty add slot only while there is room.
 */
package com.zt.commonlib.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.commonlib.R
import com.zt.commonlib.utils.glideutil.GlideUtil

/** Grid of chosen image paths; a trailing empty item is the add slot while fewer than maxCount images. */
class CommonImageChoseAdapter(
    private val itemWidth: Int,
    private val spanCount: Int,
    private val maxCount: Int,
    private val onChanged: (() -> Unit)? = null
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.comm_item_image_chose) {

    val selectorImageData: List<String> get() = data.filter { it.isNotEmpty() }

    fun setImageData(list: List<String>) = show(selectorImageData + list)

    private fun show(images: List<String>) {
        val l = images.filter { it.isNotEmpty() }.take(maxCount).toMutableList()
        // For example, with maxCount 4, three images give three cells plus the slot, and four give
        // no slot.
        if (l.size < maxCount) l.add("")
        setList(l)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        viewHolder.itemView.layoutParams.apply { width = itemWidth / spanCount; height = width }
        viewHolder.getView<View>(R.id.iv_delete).setOnClickListener {
            // Header views shift adapter positions; the range check skips a holder that has no
            // position.
            val p = viewHolder.bindingAdapterPosition - headerLayoutCount
            if (p in data.indices) {
                show(data.filterIndexed { i, _ -> i != p })
                onChanged?.invoke()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val image = holder.setGone(R.id.iv_delete, item.isEmpty()).setGone(R.id.tv_add, item.isNotEmpty()).getView<ImageView>(R.id.iv_image)
        // The slot's image is cleared so a recycled cell does not keep showing an old picture.
        if (item.isEmpty()) image.setImageDrawable(null) else GlideUtil.loadImage(image, context, item)
    }
}
