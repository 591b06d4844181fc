/*
 * Exposes the monthly bills screen's views: a loading container and a list inside a
 * pull-to-refresh wrapper. The class is abstract, so it is built through its Impl subclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldeza.wangpayagent.R;

/** Binding of layout fragment_monthly_bills. */
public abstract class FragmentMonthlyBillsBinding extends BaseBinding {
    public final View loadContainer;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Protected, so only a subclass builds it. Each view is looked up once by id after the base
     * constructor tags the root.
     */
    protected FragmentMonthlyBillsBinding(DataBindingComponent component, View root) {
        super(component, root);
        loadContainer = root.findViewById(R.id.loadContainer);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
