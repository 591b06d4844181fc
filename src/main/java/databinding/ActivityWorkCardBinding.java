package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_work_card. */
public class ActivityWorkCardBinding extends BaseBinding {

    public ActivityWorkCardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
