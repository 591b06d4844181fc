/*
 * Wraps the view_empty_trade_no_data root, handing component and root to BaseBinding without
 * finding any views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout view_empty_trade_no_data. */
public class ViewEmptyTradeNoDataBinding extends BaseBinding {

    public ViewEmptyTradeNoDataBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
