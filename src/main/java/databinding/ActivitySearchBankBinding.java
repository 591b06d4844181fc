/*
 * Holds the bank search screen's views: a search box with its trigger, a label strip with its
 * container, and a pull-to-refresh list. Each is found once by id in the constructor and kept in a
 * public final field.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.commonlib.widget.labellist.LabelListView;
import com.veldeza.wangpayagent.R;

/** Binding of layout activity_search_bank. */
public class ActivitySearchBankBinding extends BaseBinding {
    public final LabelListView hlColumn;
    public final View linColumn;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final EditText edtSearch;
    public final View tvSearch;

    /**
     * These are plain findViewById lookups, so an id missing from the layout gives a null field
     * rather than an error.
     */
    public ActivitySearchBankBinding(DataBindingComponent component, View root) {
        super(component, root);
        hlColumn = root.findViewById(R.id.hlColumn);
        linColumn = root.findViewById(R.id.linColumn);
        recyclerView = root.findViewById(R.id.recyclerView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        edtSearch = root.findViewById(R.id.edtSearch);
        tvSearch = root.findViewById(R.id.tvSearch);
    }
}
