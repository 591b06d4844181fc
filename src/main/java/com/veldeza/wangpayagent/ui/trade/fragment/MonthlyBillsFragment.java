/*
 * Shows a paged list of bill entries backed by MonthlyBillsViewModel. Pull-to-refresh, which
 * lazyLoadData starts automatically, and the LoadSir retry callback both call
 * getRefreshData(true), which empties the adapter before asking the view model for data. Scrolling
 * to the end of the list calls getRefreshData(false) for the next page. Every result arrives
 * through the getCustomList observer, which appends rows and tells the load-more module whether
 * more can follow, while dismissRefreshLoading closes the refresh indicator.
 */
package com.veldeza.wangpayagent.ui.trade.fragment;

import tradeadapter.DividerDecoration;
import tradeadapter.MonthlyBillsAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.animation.SlideInBottomAnimation;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.ui.trade.viewmodel.MonthlyBillsViewModel;
import com.zt.commonlib.base.BaseFragment;
import com.zt.commonlib.widget.loadstatus.core.LoadSir;

import databinding.FragmentMonthlyBillsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 月账单 历史账单
 */
public final class MonthlyBillsFragment extends BaseFragment<MonthlyBillsViewModel, FragmentMonthlyBillsBinding> {

    public static final Companion Companion = new Companion();

    /**
     * Built on first use by getMAdapter. The load-more listener asks for a further page without
     * clearing the list, and the not-full-page option lets load-more fire even when the first page
     * does not fill the screen.
     */
    private final Lazy mAdapterLazy = LazyKt.lazy(() -> {
        MonthlyBillsAdapter adapter = new MonthlyBillsAdapter();

        adapter.setAdapterAnimation(new SlideInBottomAnimation());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            MonthlyBillsFragment.this.getRefreshData(false);
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        return adapter;
    });

    public MonthlyBillsFragment() {

    }

    private final MonthlyBillsAdapter getMAdapter() {
        return (MonthlyBillsAdapter) this.mAdapterLazy.getValue();
    }

    /**
     * When refresh is true the page reloads from scratch: current rows are dropped before the request,
     * because the observer only ever appends.
     */
    private final void getRefreshData(boolean refresh) {
        if (refresh) {
            getMAdapter().setList(CollectionsKt.emptyList());
        }

        // The flag is forwarded unchanged; results are not returned here but delivered to the
        // getCustomList observer registered in initListener.
        getViewModel().getHistoryDateList(refresh);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_monthly_bills;
    }

    @Override
    public void initView(Bundle bundle) {
        // 初始化view
        setLoadService(LoadSir.getDefault().register(getMBinding().loadContainer, (it) -> {
            // A retry from the LoadSir error or empty state reloads from the first page.
            MonthlyBillsFragment.this.getRefreshData(true);
        }));


        RecyclerView recycler = getMBinding().recyclerView;
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(getMAdapter());
        recycler.addItemDecoration(new DividerDecoration(recycler.getContext()));

        // Passing the RecyclerView as parent with attach set to false gives the empty view proper
        // layout params without adding it to the list; the adapter shows it only while it holds no
        // rows.
        View inflate = getLayoutInflater().inflate(R.layout.view_empty_data_custom, recycler, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        getMAdapter().setEmptyView(inflate);

        getMBinding().refreshLayout.setOnRefreshListener((it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // Reloads from the first page; lazyLoadData reaches this same listener through
            // autoRefresh.
            MonthlyBillsFragment.this.getRefreshData(true);
        });
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initListener(Bundle bundle) {
        getViewModel().getCustomList().observe(this, (list) -> {
            Intrinsics.checkNotNullParameter(list, "it1");
            // Any delivered list, even an empty one, switches LoadSir to the content page.
            MonthlyBillsFragment.this.showSuccessPage();

            getMAdapter().addData(list);
            // An empty page ends paging. For example, pages of 10, 10 and then 0 rows stop loading
            // after 20 rows, while any non-empty page re-arms load-more for the next scroll.
            if (list.isEmpty()) {
                getMAdapter().getLoadMoreModule().loadMoreEnd(false);
            } else {
                getMAdapter().getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    @Override
    public void dismissRefreshLoading() {
        super.dismissRefreshLoading();
        // Also stops the pull-to-refresh animation, on top of the base class's own loading
        // dismissal.
        getMBinding().refreshLayout.finishRefresh();
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // The first data load starts here, by triggering the refresh gesture in code rather than
        // loading in initData.
        getMBinding().refreshLayout.autoRefresh();
    }

    public static final class Companion {


        public Companion() {
        }

        public final MonthlyBillsFragment newInstance() {
            Bundle bundle = new Bundle();
            MonthlyBillsFragment fragment = new MonthlyBillsFragment();
            // The arguments Bundle stays empty because the fragment takes no parameters.
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
