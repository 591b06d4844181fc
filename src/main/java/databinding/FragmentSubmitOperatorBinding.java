/*
 * Wraps the fragment_submit_operator root, handing component and root to BaseBinding without
 * looking up any views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_submit_operator. */
public class FragmentSubmitOperatorBinding extends BaseBinding {

    public FragmentSubmitOperatorBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
