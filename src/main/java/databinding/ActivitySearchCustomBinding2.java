package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The ActivitySearchCustomBinding that the mapper builds. */
public class ActivitySearchCustomBinding2 extends ActivitySearchCustomBinding {

    public ActivitySearchCustomBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
