/*
 * No view fields; views are reached through getRoot() after base construction.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_main_merchant. */
public class FragmentMainMerchantBinding extends BaseBinding {

    public FragmentMainMerchantBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
