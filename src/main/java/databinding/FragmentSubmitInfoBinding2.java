package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The FragmentSubmitInfoBinding that the mapper builds. */
public class FragmentSubmitInfoBinding2 extends FragmentSubmitInfoBinding {

    public FragmentSubmitInfoBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
