package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_video_detail. */
public class ActivityVideoDetailBinding extends BaseBinding {

    public ActivityVideoDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
