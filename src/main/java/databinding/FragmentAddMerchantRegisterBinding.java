package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_add_merchant_register. */
public class FragmentAddMerchantRegisterBinding extends BaseBinding {

    public FragmentAddMerchantRegisterBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
