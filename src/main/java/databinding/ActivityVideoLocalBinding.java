package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_video_local. */
public class ActivityVideoLocalBinding extends BaseBinding {

    public ActivityVideoLocalBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
