/*
 * Concrete subclass that adds nothing but a public constructor, so that the abstract out-shop-pay
 * binding can be created.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityMerchantOutShopPayBinding that the mapper builds. */
public class ActivityMerchantOutShopPayBindingImpl extends ActivityMerchantOutShopPayBinding {

    public ActivityMerchantOutShopPayBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
