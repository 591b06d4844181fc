package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_monthly_bills. */
public abstract class FragmentMonthlyBillsBinding extends BaseBinding {

    protected FragmentMonthlyBillsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
