/*
 * Looks up ten views of layout activity_merchant_change and, at construction, fills the type
 * spinner with the values of ExtraConstant.sAlterType. Nothing is bound to a view model here.
 * Callers read the spinner choice, the mark text and the image list directly, and they set the
 * order-record texts themselves.
 */
package databinding;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.config.ExtraConstant;
import com.veldeza.wangpayagent.widget.AlterFormLayout;

import java.util.ArrayList;

/** Binding of layout activity_merchant_change; the type spinner lists ExtraConstant.sAlterType. */
public class ActivityMerchantChangeBinding extends BaseBinding {
    public final AlterFormLayout layoutAlterForm;
    public final Spinner spinnerAlterType;
    public final EditText etApplyMark;
    public final RecyclerView rvImages;
    public final View llOrderRecord;
    public final TextView tvOrderMarkLabel;
    public final TextView tvOrderMark;
    public final TextView tvOrderStatus;
    public final View btnSubmit;
    public final View btnResubmit;

    public ActivityMerchantChangeBinding(DataBindingComponent component, View root) {
        super(component, root);
        layoutAlterForm = root.findViewById(R.id.layoutAlterForm);
        spinnerAlterType = root.findViewById(R.id.spinnerAlterType);
        etApplyMark = root.findViewById(R.id.etApplyMark);
        rvImages = root.findViewById(R.id.rvImages);
        llOrderRecord = root.findViewById(R.id.llOrderRecord);
        tvOrderMarkLabel = root.findViewById(R.id.tvOrderMarkLabel);
        tvOrderMark = root.findViewById(R.id.tvOrderMark);
        tvOrderStatus = root.findViewById(R.id.tvOrderStatus);
        btnSubmit = root.findViewById(R.id.btnSubmit);
        btnResubmit = root.findViewById(R.id.btnResubmit);
        // The adapter gets a new list holding the map's values in the map's iteration order, so
        // spinner position i is the i-th value of that order. A caller that needs the matching key
        // must walk the map in the same order. Changes made to the map afterwards do not reach the
        // spinner, because the list is a copy.
        spinnerAlterType.setAdapter(new ArrayAdapter<>(root.getContext(), android.R.layout.simple_spinner_dropdown_item,
                new ArrayList<>(ExtraConstant.sAlterType.values())));
    }
}
