package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_merchant_detail. */
public class ActivityMerchantDetailBinding extends BaseBinding {

    public ActivityMerchantDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
