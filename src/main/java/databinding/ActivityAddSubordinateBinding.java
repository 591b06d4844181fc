package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_add_subordinate. */
public class ActivityAddSubordinateBinding extends BaseBinding {
    public final TextView tabDistributor;
    public final TextView tabPartner;

    public ActivityAddSubordinateBinding(DataBindingComponent component, View root) {
        super(component, root);
        tabDistributor = root.findViewById(R.id.tabDistributor);
        tabPartner = root.findViewById(R.id.tabPartner);
    }
}
