package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityCustomListBinding that the mapper builds. */
public class ActivityCustomListBindingImpl extends ActivityCustomListBinding {

    public ActivityCustomListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
