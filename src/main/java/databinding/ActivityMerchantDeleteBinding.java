/*
 * Looks up four views of layout activity_merchant_delete. setViewModel then ties them to the view
 * model: the two text views show fields of its check-apply bean, and the remark edit text and the
 * remark field are kept in step in both directions. One callback on both observables reruns show,
 * and a text watcher writes each edit back.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.bean.CheckApplyBean;
import com.veldeza.wangpayagent.ui.merchant.viewmodel.MerchantDeleteViewModel;

/** Binding of layout activity_merchant_delete. */
public class ActivityMerchantDeleteBinding extends BaseBinding {
    public final TextView tvBusinessName;
    public final TextView tvContactPhone;
    public final EditText etRemark;
    public final View btnSubmit;

    public ActivityMerchantDeleteBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvBusinessName = root.findViewById(R.id.tvBusinessName);
        tvContactPhone = root.findViewById(R.id.tvContactPhone);
        etRemark = root.findViewById(R.id.etRemark);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    /** Shows viewModel.mCheckApplyBean and keeps etRemark and viewModel.mRemark equal both ways. */
    public void setViewModel(MerchantDeleteViewModel viewModel) {
        // Runs at setup and on every change of either observable; a null bean blanks both text
        // views.
        Runnable show = () -> {
            CheckApplyBean b = viewModel.getMCheckApplyBean().get();
            tvBusinessName.setText(b == null ? null : b.getBusinessSimpleName());
            tvContactPhone.setText(b == null ? null : b.getContactPhoneNum());
            String remark = viewModel.getMRemark().get();
            // setText runs only when the shown text differs, with null counted as empty. Without
            // this check, each setText would fire afterTextChanged, which sets mRemark again and
            // calls show anew, and the cursor would be reset on every keystroke.
            if (!etRemark.getText().toString().equals(remark == null ? "" : remark)) etRemark.setText(remark);
        };
        // One callback instance serves both observables. It ignores sender and propertyId, so any
        // change redraws all three views.
        Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) { show.run(); }
        };
        viewModel.getMCheckApplyBean().addOnPropertyChangedCallback(changed);
        viewModel.getMRemark().addOnPropertyChangedCallback(changed);
        // Every edit is copied into mRemark, including one made by show's own setText.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) { viewModel.getMRemark().set(s.toString()); }
        });
        // Run once after registering, so the views show the current values before any change
        // arrives. Each call to setViewModel adds another set of listeners.
        show.run();
    }
}
