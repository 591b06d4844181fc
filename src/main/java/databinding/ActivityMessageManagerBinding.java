/*
 * Abstract holder of the single SwitchView of layout activity_message_manager, found by id at
 * construction; its Impl subclass supplies the public constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.widget.SwitchView;

/** Binding of layout activity_message_manager. */
public abstract class ActivityMessageManagerBinding extends BaseBinding {
    public final SwitchView switchView;

    protected ActivityMessageManagerBinding(DataBindingComponent component, View root) {
        super(component, root);
        switchView = root.findViewById(R.id.switchView);
    }
}
