package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_merchant_delete. */
public class ActivityMerchantDeleteBinding extends BaseBinding {

    public ActivityMerchantDeleteBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
