/*
 * Gives the register screen typed handles on its views. The constructor finds each view once by id
 * under the root and keeps it in a public final field, so screen code reads the fields instead of
 * searching the tree. The class is abstract and is only built through a subclass.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_register: textExtend is the company name, textUserName the contact, textUserPassword the phone. */
public abstract class ActivityRegisterBinding extends BaseBinding {
    public final TextView textAddress;
    public final View buttonApply;
    public final EditText textExtend;
    public final EditText textUserName;
    public final EditText textUserPassword;
    public final View textUserAgreement;
    public final View textPrivate;
    public final ImageView textUserAgree;

    /**
     * The base constructor runs first and tags the root as bound. Each lookup then searches under
     * that root, so an id the inflated layout lacks leaves its field null.
     */
    protected ActivityRegisterBinding(DataBindingComponent component, View root) {
        super(component, root);
        textAddress = root.findViewById(R.id.textAddress);
        buttonApply = root.findViewById(R.id.buttonApply);
        textExtend = root.findViewById(R.id.textExtend);
        textUserName = root.findViewById(R.id.textUserName);
        textUserPassword = root.findViewById(R.id.textUserPassword);
        textUserAgreement = root.findViewById(R.id.textUserAgreement);
        textPrivate = root.findViewById(R.id.textPrivate);
        textUserAgree = root.findViewById(R.id.textUserAgree);
    }
}
