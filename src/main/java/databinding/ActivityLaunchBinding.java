/*
 * Binds a layout with no looked-up views; its constructor runs only BaseBinding's root tagging.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_launch. */
public class ActivityLaunchBinding extends BaseBinding {

    public ActivityLaunchBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
