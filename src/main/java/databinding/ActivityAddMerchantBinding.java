package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_add_merchant. */
public class ActivityAddMerchantBinding extends BaseBinding {

    public ActivityAddMerchantBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
