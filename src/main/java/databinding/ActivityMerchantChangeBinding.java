package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_merchant_change. */
public class ActivityMerchantChangeBinding extends BaseBinding {

    public ActivityMerchantChangeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
