/*
 * Finds three text views and four action views of layout activity_merchant_detail at construction.
 * It binds no data, so callers fill tvBusinessName, tvInfo and tvPayRate and attach click
 * listeners to the btn views themselves.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_merchant_detail. */
public class ActivityMerchantDetailBinding extends BaseBinding {
    public final TextView tvBusinessName;
    public final TextView tvInfo;
    public final TextView tvPayRate;
    /**
     * The four buttons are typed View, so any kind of view carrying these ids fits.
     */
    public final View btnChange;
    public final View btnChangeHistory;
    public final View btnOutShopPay;
    public final View btnDelete;

    public ActivityMerchantDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvBusinessName = root.findViewById(R.id.tvBusinessName);
        tvInfo = root.findViewById(R.id.tvInfo);
        tvPayRate = root.findViewById(R.id.tvPayRate);
        btnChange = root.findViewById(R.id.btnChange);
        btnChangeHistory = root.findViewById(R.id.btnChangeHistory);
        btnOutShopPay = root.findViewById(R.id.btnOutShopPay);
        btnDelete = root.findViewById(R.id.btnDelete);
    }
}
