/*
 * Supplies the footer a list shows while it loads more items: it inflates view_load_more and
 * returns the child for each of the four states (loading, complete, end, fail), found by id, so
 * the base class can switch between them.
 */
package com.zt.commonlib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zt.commonlib.R;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

/**
 * 自定义加载更多视图
 */
public final class CustomLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false, so the layout root is returned unattached, while parent still
        // resolves its layout params.
        return LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_load_more,
                parent,
                false
        );
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }
}
