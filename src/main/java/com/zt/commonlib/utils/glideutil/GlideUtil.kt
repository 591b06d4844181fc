package com.zt.commonlib.utils.glideutil

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads images into views with Glide. */
object GlideUtil {
    fun loadImage(view: ImageView, context: Context, url: String?) {
        Glide.with(context).load(url).into(view)
    }
}
