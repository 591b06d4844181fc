package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityChannelImageShareBinding that the mapper builds. */
public class ActivityChannelImageShareBinding2 extends ActivityChannelImageShareBinding {

    public ActivityChannelImageShareBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
