package com.zt.commonlib.permission

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.toast.Toaster

/** Tells the user which permissions were refused before the request's callback hears of it. */
class PermissionInterceptor : IPermissionInterceptor {
    override fun deniedPermissions(activity: Activity?, all: MutableList<String>, denied: MutableList<String>, never: Boolean, callback: OnPermissionCallback?) {
        Toaster.show("授权失败，请在设置中允许：" + denied.joinToString("、") { it.substringAfterLast('.') })
        super.deniedPermissions(activity, all, denied, never, callback)
    }
}
