package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_user_info. */
public class ActivityUserInfoBinding extends BaseBinding {

    public ActivityUserInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
