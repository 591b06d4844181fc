/*
 * Connects the add-distributor form to an AddSubordinateViewModel. setViewModel ties each text box
 * two-way to one of the model's string fields and shows the chosen company type on its button.
 * Views are found by id at construction. A lifecycle owner has to be set before setViewModel,
 * because the company type is observed through getLifecycleOwner().
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.ui.merchant.viewmodel.AddSubordinateViewModel;

/** Binding of layout fragment_add_distributor: the form's fields two-way to the ViewModel. */
public class FragmentAddDistributorBinding extends BaseBinding {
    public final TextView etUserName, etPassWord, etLegalPersonName, btnCompanyType, etCompanyName, etBankName, etBankLocation, etBankAccountName, etBankAccountNo;
    public final View btnSubmit;

    public FragmentAddDistributorBinding(DataBindingComponent component, View root) {
        super(component, root);
        etUserName = root.findViewById(R.id.etUserName);
        etPassWord = root.findViewById(R.id.etPassWord);
        etLegalPersonName = root.findViewById(R.id.etLegalPersonName);
        btnCompanyType = root.findViewById(R.id.btnCompanyType);
        etCompanyName = root.findViewById(R.id.etCompanyName);
        etBankName = root.findViewById(R.id.etBankName);
        etBankLocation = root.findViewById(R.id.etBankLocation);
        etBankAccountName = root.findViewById(R.id.etBankAccountName);
        etBankAccountNo = root.findViewById(R.id.etBankAccountNo);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    /**
     * Each bind copies the field into the box, redraws the box when the field changes, and writes
     * every edit back. Because show skips equal text, an edit does not reset the box. Example:
     * typing "A" sets userName to "A", that change calls show with "A", and show finds it matches
     * and does nothing.
     */
    public void setViewModel(AddSubordinateViewModel vm) {
        bind(etUserName, vm.getUserName());
        bind(etPassWord, vm.getPassWord());
        bind(etLegalPersonName, vm.getLegalPersonName());
        bind(etCompanyName, vm.getCompanyName());
        bind(etBankName, vm.getBankName());
        bind(etBankLocation, vm.getBankLocation());
        bind(etBankAccountName, vm.getBankAccountName());
        bind(etBankAccountNo, vm.getBankAccountNo());
        // This link is one-way: the button shows the chosen type's name, and its text is never
        // written back to the model.
        vm.getCompanyType().observe(getLifecycleOwner(), type -> btnCompanyType.setText(type.getName()));
    }
}
