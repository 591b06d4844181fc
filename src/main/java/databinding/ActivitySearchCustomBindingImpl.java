/*
 * A concrete subclass with no members of its own. It lets the abstract search binding be created
 * and forwards both arguments unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivitySearchCustomBinding that the mapper builds. */
public class ActivitySearchCustomBindingImpl extends ActivitySearchCustomBinding {

    public ActivitySearchCustomBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
