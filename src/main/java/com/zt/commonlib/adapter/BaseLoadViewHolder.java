package com.zt.commonlib.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import o3.LoadMoreHolder;

import ub.Intrinsics;

/**
 * A plain holder that also carries the LoadMoreHolder type. It adds no state or behaviour of its
 * own.
 */
public class BaseLoadViewHolder extends BaseViewHolder implements LoadMoreHolder {

    public BaseLoadViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
