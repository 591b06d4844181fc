/*
 * Wraps the layout_footview_mine_bottom root, handing component and root to BaseBinding and
 * declaring no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_footview_mine_bottom. */
public class LayoutFootviewMineBottomBinding extends BaseBinding {

    public LayoutFootviewMineBottomBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
