package com.zt.commonlib.widget.labellist

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.zt.commonlib.widget.labellist.entity.GameLabel

/** Shows labels as rounded chips laid out in rows that wrap. */
class LabelListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    fun interface OnLabelClickListener {
        fun onClick(label: String, position: Int)
    }

    private var listener: OnLabelClickListener? = null
    private val gap = (8 * resources.displayMetrics.density).toInt()

    fun setOnClickListener(l: OnLabelClickListener) {
        listener = l
    }

    private fun color(s: String) = Color.parseColor("#" + s.trimStart('#'))

    fun setData(list: List<GameLabel>) {
        removeAllViews()
        list.forEachIndexed { i, g ->
            addView(TextView(context).apply {
                text = g.text
                setTextColor(color(g.textColor))
                background = GradientDrawable().apply {
                    cornerRadius = gap * 2f
                    setColor(color(g.bgColor))
                    setStroke(1, color(g.strokeColor))
                }
                setPadding(gap * 3 / 2, gap / 2, gap * 3 / 2, gap / 2)
                setOnClickListener { listener?.onClick(g.text, i) }
            })
        }
    }

    private fun flow(width: Int, lay: Boolean): Int {
        var x = 0
        var y = 0
        var h = 0
        for (c in children) {
            if (x > 0 && x + c.measuredWidth > width) {
                x = 0
                y += h + gap
                h = 0
            }
            if (lay) c.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + c.measuredWidth, paddingTop + y + c.measuredHeight)
            x += c.measuredWidth + gap
            h = maxOf(h, c.measuredHeight)
        }
        return y + h
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val w = MeasureSpec.getSize(widthSpec)
        measureChildren(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        setMeasuredDimension(w, resolveSize(flow(w - paddingLeft - paddingRight, false) + paddingTop + paddingBottom, heightSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flow(r - l - paddingLeft - paddingRight, true)
    }
}
