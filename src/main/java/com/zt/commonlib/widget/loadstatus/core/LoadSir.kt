package com.zt.commonlib.widget.loadstatus.core

import android.view.View
import com.zt.commonlib.widget.loadstatus.callback.Callback

/** Registers views whose content shows once loaded. */
class LoadSir private constructor() {
    fun register(target: Any, onReload: Callback.OnReloadListener): LoadService<*> = LoadService<Any>(target as View)

    companion object {
        private val default = LoadSir()

        @JvmStatic
        fun getDefault() = default
    }
}
