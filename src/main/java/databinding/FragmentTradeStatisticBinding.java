/*
 * Finds the trade-statistics views once in the constructor, by id from the root, and exposes them
 * as final fields: three sort labels, a filter label, the refresh container and its list.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldeza.wangpayagent.R;

/** Binding of layout fragment_trade_statistic (with its sort bar, layout_trade_statistic_sort). */
public class FragmentTradeStatisticBinding extends BaseBinding {
    public final TextView tvSortCount;
    public final TextView tvSortMoney;
    public final TextView tvSortTime;
    public final TextView tvFiltrate;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentTradeStatisticBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The sort and filter labels sit in the included sort bar but are found from this root;
        // findViewById returns the first match, so a repeated id would bind the wrong view.
        tvSortCount = root.findViewById(R.id.tv_sort_count);
        tvSortMoney = root.findViewById(R.id.tv_sort_money);
        tvSortTime = root.findViewById(R.id.tv_sort_time);
        tvFiltrate = root.findViewById(R.id.tv_filtrate);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
