package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityFeedBackDetailBinding that the mapper builds. */
public class ActivityFeedBackDetailBinding2 extends ActivityFeedBackDetailBinding {

    public ActivityFeedBackDetailBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
