/*
 * Exposes only the merchant info form's submit view, found by id when built. Any other view has to
 * be looked up from the root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_submit_merchant_info. */
public class ActivitySubmitMerchantInfoBinding extends BaseBinding {
    public final View btnSubmit;

    public ActivitySubmitMerchantInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }
}
