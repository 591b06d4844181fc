package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityFeedBackDetailBinding that the mapper builds. */
public class ActivityFeedBackDetailBindingImpl extends ActivityFeedBackDetailBinding {

    public ActivityFeedBackDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
