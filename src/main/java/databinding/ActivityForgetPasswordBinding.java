package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_forget_password. */
public class ActivityForgetPasswordBinding extends BaseBinding {

    public ActivityForgetPasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
