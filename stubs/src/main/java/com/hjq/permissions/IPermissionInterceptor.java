/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this app calls. */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/** Sees each result before the callback does; by default passes it on. */
public interface IPermissionInterceptor {
    default void grantedPermissions(Activity activity, List<String> all, List<String> granted, boolean allGranted, OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(granted, allGranted);
    }

    default void deniedPermissions(Activity activity, List<String> all, List<String> denied, boolean never, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(denied, never);
    }
}
