package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityRegisterBinding that the mapper builds. */
public class ActivityRegisterBinding2 extends ActivityRegisterBinding {

    public ActivityRegisterBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
