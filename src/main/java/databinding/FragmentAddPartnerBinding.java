/*
 * Connects the add-partner form's user name, password, full name and remark boxes two-way to an
 * AddSubordinateViewModel, after finding each view once by id.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.ui.merchant.viewmodel.AddSubordinateViewModel;

/** Binding of layout fragment_add_partner: the form's fields two-way to the ViewModel. */
public class FragmentAddPartnerBinding extends BaseBinding {
    public final TextView etUserName, etPassWord, etFullName, etMark;
    public final View btnSubmit;

    public FragmentAddPartnerBinding(DataBindingComponent component, View root) {
        super(component, root);
        etUserName = root.findViewById(R.id.etUserName);
        etPassWord = root.findViewById(R.id.etPassWord);
        etFullName = root.findViewById(R.id.etFullName);
        etMark = root.findViewById(R.id.etMark);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    /**
     * Binds the same userName and passWord fields as the distributor form, so one model instance
     * would carry those two values across both forms.
     */
    public void setViewModel(AddSubordinateViewModel vm) {
        bind(etUserName, vm.getUserName());
        bind(etPassWord, vm.getPassWord());
        bind(etFullName, vm.getFullName());
        bind(etMark, vm.getMark());
    }
}
