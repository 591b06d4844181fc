package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_add_merchant_new. */
public class FragmentAddMerchantNewBinding extends BaseBinding {

    public FragmentAddMerchantNewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
