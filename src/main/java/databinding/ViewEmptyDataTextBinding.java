/*
 * Wraps the view_empty_data_text root, handing component and root to BaseBinding without finding
 * any views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout view_empty_data_text. */
public class ViewEmptyDataTextBinding extends BaseBinding {

    public ViewEmptyDataTextBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
