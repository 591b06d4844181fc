/*
 * Holds no view fields; the constructor only hands the root to the base setup.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_trade_statistic. */
public class ActivityTradeStatisticBinding extends BaseBinding {

    public ActivityTradeStatisticBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
