package com.zt.commonlib.widget.loadstatus.callback

import android.view.View

/** A load state shown over a registered view. */
abstract class Callback {
    fun interface OnReloadListener {
        fun onReload(v: View)
    }
}
