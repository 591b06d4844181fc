package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_channel. */
public abstract class ActivityChannelBinding extends BaseBinding {

    protected ActivityChannelBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
