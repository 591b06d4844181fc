/*
 * Abstract binding with no fields: constructing it only runs BaseBinding's root tagging.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_monthly_bills. */
public abstract class ActivityMonthlyBillsBinding extends BaseBinding {

    protected ActivityMonthlyBillsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
