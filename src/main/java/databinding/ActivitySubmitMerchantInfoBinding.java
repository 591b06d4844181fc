package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_submit_merchant_info. */
public class ActivitySubmitMerchantInfoBinding extends BaseBinding {

    public ActivitySubmitMerchantInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
