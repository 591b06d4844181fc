package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_feed_back_new. */
public class ActivityFeedBackNewBinding extends BaseBinding {

    public ActivityFeedBackNewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
