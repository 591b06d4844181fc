/*
 * Abstract holder of the eight views of layout activity_login, each found by id under root in the
 * protected constructor, so only a subclass such as ActivityLoginBindingImpl can be created.
 * BaseBinding's executeBindings does nothing, so callers attach listeners and read the two
 * EditTexts directly.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_login. */
public abstract class ActivityLoginBinding extends BaseBinding {
    public final EditText textUserName;
    public final EditText textUserPassword;
    public final View buttonLogin;
    public final View buttonToReg;
    public final View buttonToForget;
    public final View textUserAgreement;
    public final View textPrivate;
    /**
     * imageCheck is the one ImageView, so its picture can be swapped; the other controls are plain
     * View.
     */
    public final ImageView imageCheck;

    protected ActivityLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
        textUserName = root.findViewById(R.id.textUserName);
        textUserPassword = root.findViewById(R.id.textUserPassword);
        buttonLogin = root.findViewById(R.id.buttonLogin);
        buttonToReg = root.findViewById(R.id.buttonToReg);
        buttonToForget = root.findViewById(R.id.buttonToForget);
        textUserAgreement = root.findViewById(R.id.textUserAgreement);
        textPrivate = root.findViewById(R.id.textPrivate);
        imageCheck = root.findViewById(R.id.imageCheck);
    }
}
