package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_merchant_out_shop_pay. */
public abstract class ActivityMerchantOutShopPayBinding extends BaseBinding {

    protected ActivityMerchantOutShopPayBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
