package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_switch_new_account. */
public class ActivitySwitchNewAccountBinding extends BaseBinding {

    public ActivitySwitchNewAccountBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
