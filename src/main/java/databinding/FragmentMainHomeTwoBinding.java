/*
 * Adds no fields; its users look up views under the root themselves.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_main_home_two. */
public class FragmentMainHomeTwoBinding extends BaseBinding {

    public FragmentMainHomeTwoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
