/*
 * No view fields; the constructor only passes the root to the shared base setup.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_card_data. */
public class DialogCardDataBinding extends BaseBinding {

    public DialogCardDataBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
