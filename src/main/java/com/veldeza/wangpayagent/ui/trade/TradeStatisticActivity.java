/*
 * Shows the trade statistics screen. Companion.start launches it with no extras, and initView sets
 * a fixed title and adds a TradeStatisticFragment into R.id.container.
 */
package com.veldeza.wangpayagent.ui.trade;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FragmentUtils;
import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.ui.trade.fragment.TradeStatisticFragment;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TradeStatisticActivity extends BaseActivity<NoViewModel, ViewDataBinding> {
    public static final Companion Companion = new Companion();


    @Override
    public int layoutId() {
        // Reuses the monthly-bills activity layout; the only part relied on here is the
        // R.id.container slot that initView fills.
        return R.layout.activity_monthly_bills;
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle("交易统计");
        // A new fragment instance is added each time initView runs; no existing fragment is looked
        // up first.
        FragmentUtils.add(getSupportFragmentManager(), TradeStatisticFragment.Companion.newInstance(), R.id.container);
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

        public final void start(FragmentActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, TradeStatisticActivity.class);
            activity.startActivity(intent);
        }
    }

}
