/*
 * Finds the two LinearLayouts of layout activity_main under root at construction. They are typed
 * as LinearLayout, so that class's methods work on them without a cast.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_main. */
public class ActivityMainBinding extends BaseBinding {
    public final LinearLayout layoutSummary, layoutEntries;

    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        layoutSummary = root.findViewById(R.id.layoutSummary);
        layoutEntries = root.findViewById(R.id.layoutEntries);
    }
}
