package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_common_list. */
public class FragmentCommonListBinding extends BaseBinding {

    public FragmentCommonListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
