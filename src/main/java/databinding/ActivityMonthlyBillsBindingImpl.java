/*
 * Public, empty subclass that makes the field-less monthly-bills binding creatable; it adds no
 * views or behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityMonthlyBillsBinding that the mapper builds. */
public class ActivityMonthlyBillsBindingImpl extends ActivityMonthlyBillsBinding {

    public ActivityMonthlyBillsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
