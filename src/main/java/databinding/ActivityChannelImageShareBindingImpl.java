package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityChannelImageShareBinding that the mapper builds. */
public class ActivityChannelImageShareBindingImpl extends ActivityChannelImageShareBinding {

    public ActivityChannelImageShareBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
