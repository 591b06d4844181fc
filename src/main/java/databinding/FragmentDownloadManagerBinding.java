/*
 * Exposes the download manager list, found once by id. The list's adapter and data are set up by
 * the code that uses the binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.wangpayagent.R;

/** Binding of layout fragment_download_manager. */
public class FragmentDownloadManagerBinding extends BaseBinding {
    public final RecyclerView recyclerView;

    public FragmentDownloadManagerBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
