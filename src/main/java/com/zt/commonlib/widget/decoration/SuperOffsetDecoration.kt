package com.zt.commonlib.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Spaces list or grid items along (main) and across (cross) the orientation; showDividers (LinearLayout's 1 start, 2 middle, 4 end) paints those main-axis gaps as lines. */
class SuperOffsetDecoration private constructor(private val lm: LinearLayoutManager) : RecyclerView.ItemDecoration() {
    private var dividers = 0
    private var main = 0
    private var cross = 0
    private var crossEdge = 0
    private var mainEdge = 0
    private val paint = Paint().apply { color = 0xFFEEEEEE.toInt() }

    class Builder(layoutManager: LinearLayoutManager, context: Context) {
        private val d = SuperOffsetDecoration(layoutManager)
        fun setShowDividers(v: Int) = apply { d.dividers = v }
        fun setMainAxisSpace(v: Int) = apply { d.main = v }
        fun setCrossAxisSpace(v: Int) = apply { d.cross = v }
        fun setCrossAxisEdgeSpace(v: Int) = apply { d.crossEdge = v }
        fun setMainAxisEdgeSpace(v: Int) = apply { d.mainEdge = v }
        fun build() = d
    }

    private fun line(pos: Int) = (lm as? GridLayoutManager)?.run { spanSizeLookup.getSpanGroupIndex(pos, spanCount) } ?: pos

    override fun getItemOffsets(out: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos < 0) return
        val g = lm as? GridLayoutManager
        val n = g?.spanCount ?: 1
        val i = g?.spanSizeLookup?.getSpanIndex(pos, n) ?: 0
        val k = g?.spanSizeLookup?.getSpanSize(pos) ?: 1
        val t = 2 * crossEdge + (n - 1) * cross
        val cs = crossEdge + i * cross - i * t / n
        val ce = k * t / n - (k - 1) * cross - cs
        val ms = if (line(pos) == 0) mainEdge else 0
        val me = if (line(pos) == line(state.itemCount - 1)) mainEdge else main
        if (lm.orientation == RecyclerView.VERTICAL) out.set(cs, ms, ce, me) else out.set(ms, cs, me, ce)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividers == 0) return
        val vert = lm.orientation == RecyclerView.VERTICAL
        val last = line(state.itemCount - 1)
        for (v in parent.children) {
            val pos = parent.getChildAdapterPosition(v)
            if (pos < 0) continue
            val s = if (vert) v.top else v.left
            val e = if (vert) v.bottom else v.right
            val p = (if (vert) v.left else v.top).toFloat()
            val q = (if (vert) v.right else v.bottom).toFloat()
            fun draw(flag: Int, a: Int, z: Int) {
                if (dividers and flag != 0 && z > a) {
                    if (vert) c.drawRect(p, a.toFloat(), q, z.toFloat(), paint) else c.drawRect(a.toFloat(), p, z.toFloat(), q, paint)
                }
            }
            if (line(pos) == 0) draw(LinearLayout.SHOW_DIVIDER_BEGINNING, s - mainEdge, s)
            if (line(pos) == last) draw(LinearLayout.SHOW_DIVIDER_END, e, e + mainEdge) else draw(LinearLayout.SHOW_DIVIDER_MIDDLE, e, e + main)
        }
    }
}
