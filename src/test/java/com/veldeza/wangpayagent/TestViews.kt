package com.veldeza.wangpayagent

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The first view under v showing text (popups and dialogs are found this way). */
fun findText(v: View?, text: String): View? = when {
    v is TextView && v.text.toString() == text -> v
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
    else -> null
}
