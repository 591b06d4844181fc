package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_search_custom. */
public abstract class ActivitySearchCustomBinding extends BaseBinding {

    protected ActivitySearchCustomBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
