/*
 * Exposes the service detail screen's views: a refreshable list, an operate area with add-service
 * and close-order actions, and an evaluation area. The evaluation area offers resolved and
 * unsolved choices. All views are looked up once by id and nothing binds data to them, so their
 * state is set by the screen code.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldeza.wangpayagent.R;

/** Binding of layout activity_service_detail. */
public class ActivityServiceDetailBinding extends BaseBinding {
    public final View layoutOperate;
    public final View layoutEvaluate;
    /**
     * Each of resolved and unsolved comes as a layout, a label and an icon, so a change to how one
     * choice looks spans three fields.
     */
    public final TextView tvUnsolved;
    public final TextView tvResolved;
    public final ImageView ivUnsolved;
    public final ImageView ivResolved;
    public final View btnAddService;
    public final View btnCloseOrder;
    public final View layoutResolved;
    public final View layoutUnsolved;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Every lookup searches under root, and any field whose id the layout lacks stays null.
     */
    public ActivityServiceDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        layoutOperate = root.findViewById(R.id.layoutOperate);
        layoutEvaluate = root.findViewById(R.id.layoutEvaluate);
        tvUnsolved = root.findViewById(R.id.tvUnsolved);
        tvResolved = root.findViewById(R.id.tvResolved);
        ivUnsolved = root.findViewById(R.id.ivUnsolved);
        ivResolved = root.findViewById(R.id.ivResolved);
        btnAddService = root.findViewById(R.id.btnAddService);
        btnCloseOrder = root.findViewById(R.id.btnCloseOrder);
        layoutResolved = root.findViewById(R.id.layoutResolved);
        layoutUnsolved = root.findViewById(R.id.layoutUnsolved);
        recyclerView = root.findViewById(R.id.recyclerView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
    }
}
