/*
 * Adds no fields; its users find the detail screen's views under the root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_merchant_detail. */
public class FragmentMerchantDetailBinding extends BaseBinding {

    public FragmentMerchantDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
