/*
 * Keeps no view references; after base construction, any view must be looked up from the root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_submit_photo_example. */
public class DialogSubmitPhotoExampleBinding extends BaseBinding {

    public DialogSubmitPhotoExampleBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
