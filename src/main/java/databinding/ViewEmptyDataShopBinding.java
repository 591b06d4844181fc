/*
 * Wraps the view_empty_data_shop root, handing component and root to BaseBinding without finding
 * any views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout view_empty_data_shop. */
public class ViewEmptyDataShopBinding extends BaseBinding {

    public ViewEmptyDataShopBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
