package com.zt.commonlib.utils

import android.content.Context

/** Paths under the app's cache folder. */
object PathUtils {
    fun getAppCachePath(context: Context): String = context.cacheDir.absolutePath

    fun getBitmapSavePathAndName(context: Context) = "${getAppCachePath(context)}/IMG_${System.nanoTime()}.jpg"
}
