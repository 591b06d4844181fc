/*
 * View holder that also implements LoadMoreModule; its constructor passes the item view up, then
 * throws if that view is null.
 */
package com.zt.commonlib.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.module.LoadMoreModule;

import kotlin.jvm.internal.Intrinsics;

public class BaseLoadViewHolder extends BaseViewHolder implements LoadMoreModule {

    public BaseLoadViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
