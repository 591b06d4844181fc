/*
 * Wraps the layout_trade_statistic_sort root, passing component and root to BaseBinding; its
 * labels are found by FragmentTradeStatisticBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_trade_statistic_sort. */
public class LayoutTradeStatisticSortBinding extends BaseBinding {

    public LayoutTradeStatisticSortBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
