package com.veldeza.wangpayagent.widget.identity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The dim mask over the camera preview with a clear frame where the ID card (landscape) or the licence (portrait) goes. */
class IdentityShadow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    companion object {
        const val TYPE_IDENTITY_FONT = 0
        const val TYPE_IDENTITY_REVER = 1
        const val TYPE_BUSINESS = 2
    }

    private var type = TYPE_IDENTITY_FONT
    private val mask = Paint().apply { color = 0x99000000.toInt() }
    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 4f }

    fun setDrawableType(type: Int) {
        this.type = type
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // An ID card is 85.6 x 54 mm; a licence is taken upright at 3 x 4. The frame takes 80% of the side that limits it.
        val ratio = if (type == TYPE_BUSINESS) 3f / 4 else 85.6f / 54
        var w = width * 0.8f
        var h = w / ratio
        if (h > height * 0.8f) {
            h = height * 0.8f
            w = h * ratio
        }
        val l = (width - w) / 2
        val t = (height - h) / 2
        canvas.drawRect(0f, 0f, width.toFloat(), t, mask)
        canvas.drawRect(0f, t + h, width.toFloat(), height.toFloat(), mask)
        canvas.drawRect(0f, t, l, t + h, mask)
        canvas.drawRect(l + w, t, width.toFloat(), t + h, mask)
        canvas.drawRect(l, t, l + w, t + h, line)
    }
}
