package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_service_add. */
public class ActivityServiceAddBinding extends BaseBinding {

    public ActivityServiceAddBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
