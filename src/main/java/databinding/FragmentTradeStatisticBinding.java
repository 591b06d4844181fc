package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_trade_statistic. */
public class FragmentTradeStatisticBinding extends BaseBinding {

    public FragmentTradeStatisticBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
