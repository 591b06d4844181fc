/*
 * Keeps no view references; only the base root setup runs when it is built.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_main_study. */
public class FragmentMainStudyBinding extends BaseBinding {

    public FragmentMainStudyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
