/*
 * Exposes the account switch screen's account list and add-account view. Both are found once by id
 * in the constructor and held in public final fields for the screen to fill and wire.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_switch_account. */
public class ActivitySwitchAccountBinding extends BaseBinding {
    public final RecyclerView rvAccount;
    public final View tvAddAccount;

    public ActivitySwitchAccountBinding(DataBindingComponent component, View root) {
        super(component, root);
        rvAccount = root.findViewById(R.id.rvAccount);
        tvAddAccount = root.findViewById(R.id.tvAddAccount);
    }
}
