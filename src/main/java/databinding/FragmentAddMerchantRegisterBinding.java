/*
 * Connects the merchant register form's phone box two-way to an AddMerchantViewModel and exposes
 * its submit view.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.ui.merchant.viewmodel.AddMerchantViewModel;

/** Binding of layout fragment_add_merchant_register: the phone field two-way to the ViewModel. */
public class FragmentAddMerchantRegisterBinding extends BaseBinding {
    public final TextView etPhoneNum;
    public final View btnSubmit;

    public FragmentAddMerchantRegisterBinding(DataBindingComponent component, View root) {
        super(component, root);
        etPhoneNum = root.findViewById(R.id.etPhoneNum);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    /**
     * Edits land in the register phone field, separate from the new-merchant phone.
     */
    public void setViewModel(AddMerchantViewModel vm) {
        bind(etPhoneNum, vm.getRegisterPhoneNum());
    }
}
