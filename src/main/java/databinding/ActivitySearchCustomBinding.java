/*
 * Holds the views of a search screen that pairs a search box with a history area and a refreshable
 * result list. The history area is a label list, its container and a clear button. The class is
 * abstract, so it is built through its Impl subclass, and the constructor looks each view up once
 * by id.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldeza.wangpayagent.R;
import com.zt.commonlib.widget.labellist.LabelListView;

/** Binding of layout activity_search_custom. */
public abstract class ActivitySearchCustomBinding extends BaseBinding {
    public final View btnBack;
    public final View btnClearHistory;
    public final EditText etSearch;
    public final LabelListView labelHistory;
    public final View layoutHistory;
    public final RecyclerView rvRecord;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Protected, so only subclasses can build it. Each field is set once here and never
     * reassigned.
     */
    protected ActivitySearchCustomBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnBack = root.findViewById(R.id.btnBack);
        btnClearHistory = root.findViewById(R.id.btnClearHistory);
        etSearch = root.findViewById(R.id.etSearch);
        labelHistory = root.findViewById(R.id.labelHistory);
        layoutHistory = root.findViewById(R.id.layoutHistory);
        rvRecord = root.findViewById(R.id.rvRecord);
        refreshLayout = root.findViewById(R.id.refreshLayout);
    }
}
