/*
 * Wraps the layout_study_download_info root, handing component and root to BaseBinding and
 * declaring no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_study_download_info. */
public class LayoutStudyDownloadInfoBinding extends BaseBinding {

    public LayoutStudyDownloadInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
