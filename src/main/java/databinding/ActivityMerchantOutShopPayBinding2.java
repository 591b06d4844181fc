package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityMerchantOutShopPayBinding that the mapper builds. */
public class ActivityMerchantOutShopPayBinding2 extends ActivityMerchantOutShopPayBinding {

    public ActivityMerchantOutShopPayBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
