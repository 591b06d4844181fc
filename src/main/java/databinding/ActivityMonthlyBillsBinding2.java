package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityMonthlyBillsBinding that the mapper builds. */
public class ActivityMonthlyBillsBinding2 extends ActivityMonthlyBillsBinding {

    public ActivityMonthlyBillsBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
