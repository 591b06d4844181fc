package com.veldeza.wangpayagent.widget.identity

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The frame laid over the camera preview for an ID card's front or back or a business licence. */
class IdentityShadow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    companion object {
        const val TYPE_IDENTITY_FONT = 3
        const val TYPE_IDENTITY_REVER = 4
        const val TYPE_BUSINESS = 5
    }
}
