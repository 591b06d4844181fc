package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_channel_image_share. */
public abstract class ActivityChannelImageShareBinding extends BaseBinding {

    protected ActivityChannelImageShareBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
