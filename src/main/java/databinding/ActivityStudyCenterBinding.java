/*
 * Exposes no views; construction only runs the base root setup, so views are reached through
 * getRoot().
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_study_center. */
public class ActivityStudyCenterBinding extends BaseBinding {

    public ActivityStudyCenterBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
