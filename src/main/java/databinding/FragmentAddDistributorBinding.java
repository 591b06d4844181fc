package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_add_distributor. */
public class FragmentAddDistributorBinding extends BaseBinding {

    public FragmentAddDistributorBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
