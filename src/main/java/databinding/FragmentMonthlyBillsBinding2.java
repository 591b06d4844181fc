package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The FragmentMonthlyBillsBinding that the mapper builds. */
public class FragmentMonthlyBillsBinding2 extends FragmentMonthlyBillsBinding {

    public FragmentMonthlyBillsBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
