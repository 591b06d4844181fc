package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_add_merchant. */
public class ActivityAddMerchantBinding extends BaseBinding {
    public final TextView tabNew;
    public final TextView tabRegister;

    public ActivityAddMerchantBinding(DataBindingComponent component, View root) {
        super(component, root);
        tabNew = root.findViewById(R.id.tabNew);
        tabRegister = root.findViewById(R.id.tabRegister);
    }
}
