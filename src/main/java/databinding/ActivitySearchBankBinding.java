package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_search_bank. */
public class ActivitySearchBankBinding extends BaseBinding {

    public ActivitySearchBankBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
