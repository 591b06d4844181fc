/*
 * Gives the abstract FragmentSubmitInfoBinding a concrete class with the same constructor, adding
 * no behaviour of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The FragmentSubmitInfoBinding that the mapper builds. */
public class FragmentSubmitInfoBindingImpl extends FragmentSubmitInfoBinding {

    public FragmentSubmitInfoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
