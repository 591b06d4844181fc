/*
 * Holds no views; construction only hands the root to the base class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_main_me2. */
public class FragmentMainMe2Binding extends BaseBinding {

    public FragmentMainMe2Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
