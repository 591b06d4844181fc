/*
 * Wraps the layout_record_common root, handing component and root to BaseBinding without looking
 * up any views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_record_common. */
public class LayoutRecordCommonBinding extends BaseBinding {

    public LayoutRecordCommonBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
