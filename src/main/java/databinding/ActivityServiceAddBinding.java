/*
 * Exposes the add-service form's views: type label, content box, image list and submit view, each
 * found once by id when the binding is built. No variables are bound, so the screen code fills and
 * reads the form itself.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_service_add. */
public class ActivityServiceAddBinding extends BaseBinding {
    public final TextView tvServiceType;
    public final EditText etContent;
    public final RecyclerView rvImages;
    public final View btnSubmit;

    public ActivityServiceAddBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvServiceType = root.findViewById(R.id.tvServiceType);
        etContent = root.findViewById(R.id.etContent);
        rvImages = root.findViewById(R.id.rvImages);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }
}
