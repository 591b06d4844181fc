/*
 * Adds nothing to the base; the filter dialog's views are found through getRoot() by its users.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_trade_filtrate. */
public class DialogTradeFiltrateBinding extends BaseBinding {

    public DialogTradeFiltrateBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
