/*
 * A LinearLayout that can lock its children. While locked, it intercepts every touch and consumes
 * it itself, blocks focus for its descendants and drops any focus a child already holds.
 */
package com.veldeza.wangpayagent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/** A form whose children take touches and focus only while setChildClickable(true): read-only otherwise. */
class AlterFormLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var childClickable = true

    fun setChildClickable(clickable: Boolean) {
        childClickable = clickable
        descendantFocusability = if (clickable) FOCUS_AFTER_DESCENDANTS else FOCUS_BLOCK_DESCENDANTS
        // Without this, a focused field would keep its focus and cursor after the lock.
        if (!clickable) findFocus()?.clearFocus()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = !childClickable || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent) = !childClickable || super.onTouchEvent(event)
}
