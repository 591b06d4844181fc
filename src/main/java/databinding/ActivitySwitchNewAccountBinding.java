/*
 * Exposes the add-account form's account box, password box and submit view. Unlike the form
 * bindings that have setViewModel, nothing is bound here, so the screen reads the boxes' text
 * itself.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_switch_new_account. */
public class ActivitySwitchNewAccountBinding extends BaseBinding {
    public final EditText etAccount, etPassword;
    public final View btnSubmit;

    public ActivitySwitchNewAccountBinding(DataBindingComponent component, View root) {
        super(component, root);
        etAccount = root.findViewById(R.id.etAccount);
        etPassword = root.findViewById(R.id.etPassword);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }
}
