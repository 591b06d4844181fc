/*
 * Holds one process-wide GlobalConfig: install stores it in a static field, and getConfig returns
 * it or throws if install was never called.
 */
package com.zt.commonlib.app;

import androidx.annotation.NonNull;

import com.zt.commonlib.config.GlobalConfig;

import kotlin.jvm.internal.Intrinsics;

public final class MVVMInit {
    public static final MVVMInit INSTANCE = new MVVMInit();

    private static GlobalConfig mConfig;

    private MVVMInit() {
    }

    public final GlobalConfig getConfig() {
        if (mConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
        }
        return mConfig;
    }

    /**
     * A second call replaces the earlier config.
     */
    public final void install(@NonNull GlobalConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        mConfig = config;
    }
}
