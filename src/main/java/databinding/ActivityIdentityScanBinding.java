package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_identity_scan. */
public class ActivityIdentityScanBinding extends BaseBinding {

    public ActivityIdentityScanBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
