/*
 * Concrete subclass that only forwards to ActivityLoginBinding's protected constructor, so that
 * the abstract binding can be created.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityLoginBinding that the mapper builds. */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    public ActivityLoginBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
