/*
 * Exposes nothing; the base class tags the root and nothing more happens.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_main_me. */
public class FragmentMainMeBinding extends BaseBinding {

    public FragmentMainMeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
