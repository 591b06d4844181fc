package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_custom_list. */
public abstract class ActivityCustomListBinding extends BaseBinding {

    protected ActivityCustomListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
