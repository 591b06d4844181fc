/*
 * A concrete subclass with nothing of its own. It lets the abstract monthly bills binding be
 * instantiated.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The FragmentMonthlyBillsBinding that the mapper builds. */
public class FragmentMonthlyBillsBindingImpl extends FragmentMonthlyBillsBinding {

    public FragmentMonthlyBillsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
