/*
 * Mutable settings held by MVVMInit. They are a ViewModelProvider.Factory, starting as a
 * ViewModelFactory, and four optional values: needLoginCode, loginOutCode, a login activity class
 * and a NeedLoginFactory. Only the factory has a default; the other four stay null until their
 * setters are called.
 */
package com.zt.commonlib.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NeedLoginFactory;
import com.zt.commonlib.base.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalConfig {

    @NonNull
    private ViewModelProvider.Factory viewModelFactory = new ViewModelFactory();
    /**
     * Boxed Integer, so null is a valid value meaning unset; callers must check for null before
     * unboxing or comparing with an int.
     */
    private Integer needLoginCode;
    private Integer loginOutCode;
    /**
     * The bound limits this to BaseActivity subclasses with any type arguments.
     */
    private Class<? extends BaseActivity<?, ?>> needLoginActivity;
    private NeedLoginFactory needLoginFactory;

    public GlobalConfig() {
    }

    @NonNull
    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public final void setViewModelFactory(@NonNull ViewModelProvider.Factory viewModelFactory) {
        // Rejecting null here, together with the non-null initial value, means getViewModelFactory
        // always returns a factory.
        Intrinsics.checkNotNullParameter(viewModelFactory, "<set-?>");
        this.viewModelFactory = viewModelFactory;
    }

    public final Integer getNeedLoginCode() {
        return this.needLoginCode;
    }

    public final void setNeedLoginCode(@Nullable Integer needLoginCode) {
        this.needLoginCode = needLoginCode;
    }

    public final Integer getLoginOutCode() {
        return this.loginOutCode;
    }

    public final void setLoginOutCode(@Nullable Integer loginOutCode) {
        this.loginOutCode = loginOutCode;
    }

    public final Class<? extends BaseActivity<?, ?>> getNeedLoginActivity() {
        return this.needLoginActivity;
    }

    public final void setNeedLoginActivity(@Nullable Class<? extends BaseActivity<?, ?>> needLoginActivity) {
        this.needLoginActivity = needLoginActivity;
    }

    public final NeedLoginFactory getNeedLoginFactory() {
        return this.needLoginFactory;
    }

    public final void setNeedLoginFactory(@Nullable NeedLoginFactory needLoginFactory) {
        this.needLoginFactory = needLoginFactory;
    }
}
