package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityLoginBinding that the mapper builds. */
public class ActivityLoginBinding2 extends ActivityLoginBinding {

    public ActivityLoginBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
