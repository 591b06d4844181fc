/*
 * Looks up the seven views of layout activity_forget_password once, by id under root, in the
 * constructor. BaseBinding's binding methods do nothing, so no view is filled or refreshed
 * automatically: callers read the three EditTexts and set the captcha image themselves.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.veldeza.wangpayagent.R;

/** Binding of layout activity_forget_password. */
public class ActivityForgetPasswordBinding extends BaseBinding {
    public final EditText textPhone;
    public final EditText textImageCode;
    public final ImageView imageCaptcha;
    public final EditText textSmsCode;
    /**
     * buttonGetCode and buttonSubmit are typed as plain View, so only View methods such as click
     * listeners are available on them without a cast.
     */
    public final View buttonGetCode;
    public final EditText textNewPassword;
    public final View buttonSubmit;

    public ActivityForgetPasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
        textPhone = root.findViewById(R.id.textPhone);
        textImageCode = root.findViewById(R.id.textImageCode);
        imageCaptcha = root.findViewById(R.id.imageCaptcha);
        textSmsCode = root.findViewById(R.id.textSmsCode);
        buttonGetCode = root.findViewById(R.id.buttonGetCode);
        textNewPassword = root.findViewById(R.id.textNewPassword);
        buttonSubmit = root.findViewById(R.id.buttonSubmit);
    }
}
