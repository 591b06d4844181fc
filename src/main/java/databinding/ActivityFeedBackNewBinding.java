package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_feed_back_new. */
public class ActivityFeedBackNewBinding extends BaseBinding {
    public final EditText etTitle, etContent;
    public final RecyclerView rvImages;
    public final View btnSubmit;

    public ActivityFeedBackNewBinding(DataBindingComponent component, View root) {
        super(component, root);
        etTitle = root.findViewById(R.id.etTitle);
        etContent = root.findViewById(R.id.etContent);
        rvImages = root.findViewById(R.id.rvImages);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }
}
