package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityMessageManagerBinding that the mapper builds. */
public class ActivityMessageManagerBinding2 extends ActivityMessageManagerBinding {

    public ActivityMessageManagerBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
