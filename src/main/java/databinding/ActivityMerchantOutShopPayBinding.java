/*
 * Abstract holder of two text views and a submit view of layout activity_merchant_out_shop_pay,
 * found by id in the protected constructor. ActivityMerchantOutShopPayBindingImpl is the class
 * that gets created, and an id missing from the layout leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_merchant_out_shop_pay. */
public abstract class ActivityMerchantOutShopPayBinding extends BaseBinding {
    public final TextView contactPhoneView;
    public final TextView businessNameView;
    public final View submitButton;

    protected ActivityMerchantOutShopPayBinding(DataBindingComponent component, View root) {
        super(component, root);
        contactPhoneView = root.findViewById(R.id.contactPhoneView);
        businessNameView = root.findViewById(R.id.businessNameView);
        submitButton = root.findViewById(R.id.submitButton);
    }
}
