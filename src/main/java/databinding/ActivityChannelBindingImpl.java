package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityChannelBinding that the mapper builds. */
public class ActivityChannelBindingImpl extends ActivityChannelBinding {

    public ActivityChannelBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
