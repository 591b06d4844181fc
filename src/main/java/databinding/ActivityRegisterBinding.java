package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_register. */
public abstract class ActivityRegisterBinding extends BaseBinding {

    protected ActivityRegisterBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
