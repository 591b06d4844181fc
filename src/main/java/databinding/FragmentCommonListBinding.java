package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.wangpayagent.R;

/** Binding of layout fragment_common_list: a list with an action button under it (gone until used). */
public class FragmentCommonListBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final TextView btnBottom;

    public FragmentCommonListBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        btnBottom = root.findViewById(R.id.btnBottom);
    }
}
