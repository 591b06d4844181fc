/*
 * Builds only the base root setup; the dialog code finds its own views under getRoot().
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_policy. */
public class DialogPolicyBinding extends BaseBinding {

    public DialogPolicyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
