/*
 * A concrete subclass that adds nothing. It lets the abstract register binding be instantiated and
 * passes component and root straight up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityRegisterBinding that the mapper builds. */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    public ActivityRegisterBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
