/*
 * Connects the new-merchant form's phone, business name and contact boxes two-way to an
 * AddMerchantViewModel. The views are found once by id.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.ui.merchant.viewmodel.AddMerchantViewModel;

/** Binding of layout fragment_add_merchant_new: the form's fields two-way to the ViewModel. */
public class FragmentAddMerchantNewBinding extends BaseBinding {
    public final TextView etPhoneNum, etBusinessName, etContactPersonName;
    public final View btnSubmit;

    public FragmentAddMerchantNewBinding(DataBindingComponent component, View root) {
        super(component, root);
        etPhoneNum = root.findViewById(R.id.etPhoneNum);
        etBusinessName = root.findViewById(R.id.etBusinessName);
        etContactPersonName = root.findViewById(R.id.etContactPersonName);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    /**
     * Uses getPhoneNum, while the register form's binding uses getRegisterPhoneNum, so the two
     * forms keep separate phone values on a shared model. Each edit is written back through bind.
     */
    public void setViewModel(AddMerchantViewModel vm) {
        bind(etPhoneNum, vm.getPhoneNum());
        bind(etBusinessName, vm.getBusinessName());
        bind(etContactPersonName, vm.getContactPersonName());
    }
}
