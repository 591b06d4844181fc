package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivityCustomListBinding that the mapper builds. */
public class ActivityCustomListBinding2 extends ActivityCustomListBinding {

    public ActivityCustomListBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
