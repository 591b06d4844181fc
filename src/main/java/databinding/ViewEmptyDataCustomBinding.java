/*
 * Wraps the view_empty_data_custom root, handing component and root to BaseBinding without finding
 * any views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout view_empty_data_custom. */
public class ViewEmptyDataCustomBinding extends BaseBinding {

    public ViewEmptyDataCustomBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
