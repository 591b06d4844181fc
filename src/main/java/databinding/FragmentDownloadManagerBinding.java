package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_download_manager. */
public class FragmentDownloadManagerBinding extends BaseBinding {

    public FragmentDownloadManagerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
