package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_service_detail. */
public class ActivityServiceDetailBinding extends BaseBinding {

    public ActivityServiceDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
