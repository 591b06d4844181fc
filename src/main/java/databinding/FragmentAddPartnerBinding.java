package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_add_partner. */
public class FragmentAddPartnerBinding extends BaseBinding {

    public FragmentAddPartnerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
