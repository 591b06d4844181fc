/*
 * Holds no view fields; construction only tags the root through the base class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_home_change. */
public class FragmentHomeChangeBinding extends BaseBinding {

    public FragmentHomeChangeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
