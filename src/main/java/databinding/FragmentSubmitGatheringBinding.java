/*
 * Wraps the fragment_submit_gathering root for BaseBinding, passing component and root straight
 * through and finding no views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_submit_gathering. */
public class FragmentSubmitGatheringBinding extends BaseBinding {

    public FragmentSubmitGatheringBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
