package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_add_subordinate. */
public class ActivityAddSubordinateBinding extends BaseBinding {

    public ActivityAddSubordinateBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
