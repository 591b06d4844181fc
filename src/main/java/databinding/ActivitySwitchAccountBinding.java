package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_switch_account. */
public class ActivitySwitchAccountBinding extends BaseBinding {

    public ActivitySwitchAccountBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
