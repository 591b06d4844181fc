/*
 * Carries no view references; the base constructor's root setup is all it does.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_main_home. */
public class FragmentMainHomeBinding extends BaseBinding {

    public FragmentMainHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
