package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_service_list. */
public class ActivityServiceListBinding extends BaseBinding {

    public ActivityServiceListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
