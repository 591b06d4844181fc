package com.zt.commonlib.utils

import android.content.Context

/** Screen size in pixels. */
object DisplayUtils {
    @JvmStatic
    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels
}
