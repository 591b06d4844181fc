/*
 * Exposes nothing beyond the root; views must be found under getRoot() by its users.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_home_work. */
public class FragmentHomeWorkBinding extends BaseBinding {

    public FragmentHomeWorkBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
