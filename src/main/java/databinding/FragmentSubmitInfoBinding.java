package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_submit_info. */
public abstract class FragmentSubmitInfoBinding extends BaseBinding {

    protected FragmentSubmitInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
