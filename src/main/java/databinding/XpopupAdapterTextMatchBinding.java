/*
 * Wraps the xpopup_adapter_text_match root, handing component and root to BaseBinding and
 * declaring no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout xpopup_adapter_text_match. */
public class XpopupAdapterTextMatchBinding extends BaseBinding {

    public XpopupAdapterTextMatchBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
