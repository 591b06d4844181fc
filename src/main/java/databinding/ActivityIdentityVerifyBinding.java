package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_identity_verify. */
public class ActivityIdentityVerifyBinding extends BaseBinding {

    public ActivityIdentityVerifyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
