/*
 * Reserves a one-pixel strip below each row and paints it with the background colour, so rows look
 * separated without a divider drawable.
 */
package tradeadapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldeza.wangpayagent.R

/** A one-pixel line in the background colour under every row. */
class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.color_bg) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom offset is set, to the one pixel that onDraw fills; the other sides are
        // left as the recycler passed them.
        outRect.bottom = 1
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Runs before the children are drawn and visits only attached children, painting from each
        // child's left to right edge and from its bottom down one pixel.
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            c.drawRect(v.left.toFloat(), v.bottom.toFloat(), v.right.toFloat(), v.bottom + 1f, paint)
        }
    }
}
