/*
 * Shows each URL string as a square image cell sized from the constructor arguments and loaded
 * through GlideUtil.
 */
package useradapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.zt.commonlib.utils.glideutil.GlideUtil

/** A grid of image URLs, each cell a square of itemWidth / spanCount. */
class ChoosableAdapter(private val itemWidth: Int, private val spanCount: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choosable_image) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val image = holder.getView<ImageView>(R.id.iv_image)
        // Integer division, so itemWidth 1080 with spanCount 4 gives 270 and any remainder is
        // dropped; spanCount must be above zero.
        val size = itemWidth / spanCount
        // Assigning layoutParams back, not only mutating them, makes the view request a new layout
        // at the square size.
        image.layoutParams = image.layoutParams.apply { width = size; height = size }
        GlideUtil.loadImage(image, context, item)
    }
}
