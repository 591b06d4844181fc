package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldeza.wangpayagent.R;

/** Binding of layout fragment_common_list. */
public class FragmentCommonListBinding extends BaseBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentCommonListBinding(DataBindingComponent component, View root) {
        super(component, root);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
