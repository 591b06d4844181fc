/*
 * Hosts the bills list for two entry points, month bills and history bills, which differ only in
 * their title. Companion.start puts an optional page code into the "pageFrom" extra, and
 * pageFromLazy reads it back once, defaulting to pageMonth. initView turns that code into the
 * title and adds a MonthlyBillsFragment into R.id.container. The fragment is built with an empty
 * Bundle, so the page code never reaches it and both entry points show the same list.
 */
package com.veldeza.wangpayagent.ui.trade;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FragmentUtils;
import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.ui.trade.fragment.MonthlyBillsFragment;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;

import databinding.ActivityMonthlyBillsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 月账单 历史账单
 */
public final class MonthlyBillsActivity extends BaseActivity<NoViewModel, ActivityMonthlyBillsBinding> {
    public static final Companion Companion = new Companion();

    /**
     * Page codes written to and read from the "pageFrom" extra; the Companion getters expose them
     * to callers.
     */
    private static final int pageMonth = 1;
    private static final int pageHistory = 2;

    /**
     * Evaluated once, on first access; when the Intent has no "pageFrom" extra the result is
     * pageMonth.
     */
    private final Lazy pageFromLazy = LazyKt.lazy(() -> MonthlyBillsActivity.this.getIntent().getIntExtra("pageFrom", pageMonth));


    private final int getPageFrom() {
        return ((Number) this.pageFromLazy.getValue()).intValue();
    }


    @Override
    public int layoutId() {
        return R.layout.activity_monthly_bills;
    }

    @Override
    public void initView(Bundle bundle) {

        int pageFrom_ = getPageFrom();

        // Any code other than 1 or 2 gives an empty title, e.g. pageFrom 3 sets "".
        setTitle(pageFrom_ == pageMonth ? "月账单" : pageFrom_ == pageHistory ? "历史账单" : "");


        FragmentUtils.add(getSupportFragmentManager(), MonthlyBillsFragment.Companion.newInstance(), R.id.container);
    }

    @Override
    public void initListener(Bundle bundle) {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    public static final class Companion {

        public Companion() {
        }

        // Kotlin default-argument bridge: pageFrom falls back to pageMonth
        public static void start$default(Companion companion, FragmentActivity activity, Integer pageFrom, int mask, Object marker) {
            // Bit 2 of mask marks pageFrom as omitted, so mask 2 starts the month page (1)
            // whatever pageFrom holds, while mask 0 passes pageFrom through unchanged.
            companion.start(activity, (mask & 2) != 0 ? Integer.valueOf(companion.getPageMonth()) : pageFrom);
        }

        public final int getPageMonth() {
            return MonthlyBillsActivity.pageMonth;
        }

        public final int getPageHistory() {
            return MonthlyBillsActivity.pageHistory;

        }

        public final void start(FragmentActivity activity, Integer pageFrom) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, MonthlyBillsActivity.class);
            // This key must match the one pageFromLazy reads, or the screen falls back to the
            // month title.
            intent.putExtra("pageFrom", pageFrom);
            activity.startActivity(intent);
        }
    }
}
