package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityChannelBinding that the mapper builds. */
public class ActivityChannelBinding2 extends ActivityChannelBinding {

    public ActivityChannelBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
