/*
 * Wraps the toolbar_white root, handing component and root to BaseBinding with no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout toolbar_white. */
public class ToolbarWhiteBinding extends BaseBinding {

    public ToolbarWhiteBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
