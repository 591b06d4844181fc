/*
 * Wraps the toolbar_primary root, handing component and root to BaseBinding with no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout toolbar_primary. */
public class ToolbarPrimaryBinding extends BaseBinding {

    public ToolbarPrimaryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
