/*
 * No view fields are kept; the constructor only passes the root on to the base setup.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_home_work_record. */
public class FragmentHomeWorkRecordBinding extends BaseBinding {

    public FragmentHomeWorkRecordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
