package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldeza.wangpayagent.R;

/** Binding of layout activity_channel. */
public abstract class ActivityChannelBinding extends BaseBinding {
    public final View inviteButton;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    protected ActivityChannelBinding(DataBindingComponent component, View root) {
        super(component, root);
        inviteButton = root.findViewById(R.id.inviteButton);
        recyclerView = root.findViewById(R.id.recyclerView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
    }
}
