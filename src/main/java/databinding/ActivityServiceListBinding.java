/*
 * Exposes the service list screen's list and its pull-to-refresh wrapper, found once by id.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldeza.wangpayagent.R;

/** Binding of layout activity_service_list. */
public class ActivityServiceListBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Both views are looked up after the base constructor has tagged the root.
     */
    public ActivityServiceListBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
    }
}
