/*
 * Exposes no fields; the dialog's views are reached through the root after the base setup runs.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_alipay_cate_code. */
public class DialogAlipayCateCodeBinding extends BaseBinding {

    public DialogAlipayCateCodeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
