package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_login. */
public abstract class ActivityLoginBinding extends BaseBinding {

    protected ActivityLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
