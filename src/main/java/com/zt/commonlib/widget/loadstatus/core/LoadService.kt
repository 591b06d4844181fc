package com.zt.commonlib.widget.loadstatus.core

import android.view.View

/** Load state of one registered view. */
class LoadService<T>(private val target: View) {
    fun showSuccess() {
        target.visibility = View.VISIBLE
    }
}
