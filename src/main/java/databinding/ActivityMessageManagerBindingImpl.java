/*
 * Concrete, otherwise empty subclass whose public constructor forwards to
 * ActivityMessageManagerBinding's protected one.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityMessageManagerBinding that the mapper builds. */
public class ActivityMessageManagerBindingImpl extends ActivityMessageManagerBinding {

    public ActivityMessageManagerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
