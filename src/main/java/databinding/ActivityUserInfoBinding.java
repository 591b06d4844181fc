/*
 * Fills the user info screen's name, phone and agent type texts from the UserInfo held in the
 * ViewModel's observable userInfo field. The screen's other entries are exposed as plain views.
 * One callback object is registered twice: on that field and on the user it currently holds.
 * bind() moves the user registration whenever the held user changes, and no text is set until
 * setViewModel runs.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.bean.UserInfo;
import com.veldeza.wangpayagent.ui.user.viewmodel.UserInfoViewModel;
import com.zt.commonlib.BR;

/**
 * Binding of layout activity_user_info, variable viewModel: shows viewModel.userInfo's user name,
 * phone and agent type name, again whenever the field gets another user or that user changes them.
 */
public class ActivityUserInfoBinding extends BaseBinding {
    public final TextView tvUserName, tvPhone, tvAgentType, tvCacheSize, tvVersion;
    public final View helpCenter, clearCache, checkUpdate, userAgreement, privacyPolicy, aboutUs, switchAccount, logout,
            feedback, messageManager, extraEntryFirst, extraEntrySecond, extraEntryThird, extraEntryFourth;
    /**
     * The model whose userInfo field carries the callback. setViewModel detaches it from the old
     * model first, so a replaced model stops triggering bind.
     */
    private UserInfoViewModel viewModel;
    /**
     * The user whose values are on screen and who carries the callback. It is compared by identity
     * with the field's value to decide when to move that registration.
     */
    private UserInfo shown;
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int id) {
            // A change reported by the field (sender is not the shown user) always rebinds, since
            // the held user may have been swapped. A change from the user itself rebinds only for
            // a whole-object change or one of the three shown properties. Example: a userName
            // change rebinds, while a change to another property does not.
            if (sender != shown || id == BR._all || id == BR.userName || id == BR.phoneNum || id == BR.agentTypeName) bind();
        }
    };

    public ActivityUserInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvUserName = root.findViewById(R.id.tvUserName);
        tvPhone = root.findViewById(R.id.tvPhone);
        tvAgentType = root.findViewById(R.id.tvAgentType);
        tvCacheSize = root.findViewById(R.id.tvCacheSize);
        tvVersion = root.findViewById(R.id.tvVersion);
        helpCenter = root.findViewById(R.id.helpCenter);
        clearCache = root.findViewById(R.id.clearCache);
        checkUpdate = root.findViewById(R.id.checkUpdate);
        userAgreement = root.findViewById(R.id.userAgreement);
        privacyPolicy = root.findViewById(R.id.privacyPolicy);
        aboutUs = root.findViewById(R.id.aboutUs);
        switchAccount = root.findViewById(R.id.switchAccount);
        logout = root.findViewById(R.id.logout);
        feedback = root.findViewById(R.id.feedback);
        messageManager = root.findViewById(R.id.messageManager);
        extraEntryFirst = root.findViewById(R.id.extraEntryFirst);
        extraEntrySecond = root.findViewById(R.id.extraEntrySecond);
        extraEntryThird = root.findViewById(R.id.extraEntryThird);
        extraEntryFourth = root.findViewById(R.id.extraEntryFourth);
    }

    /**
     * Passing null leaves no model, and the bind call then unregisters from the shown user and
     * clears all three texts.
     */
    public void setViewModel(UserInfoViewModel viewModel) {
        if (this.viewModel != null) this.viewModel.getUserInfo().removeOnPropertyChangedCallback(callback);
        this.viewModel = viewModel;
        if (viewModel != null) viewModel.getUserInfo().addOnPropertyChangedCallback(callback);
        bind();
    }

    private void bind() {
        UserInfo user = viewModel == null ? null : viewModel.getUserInfo().get();
        // Only a different user object moves the registration, so rebinding the same user never
        // adds a second callback.
        if (user != shown) {
            if (shown != null) shown.removeOnPropertyChangedCallback(callback);
            if (user != null) user.addOnPropertyChangedCallback(callback);
            shown = user;
        }
        tvUserName.setText(user == null ? null : user.getUserName());
        tvPhone.setText(user == null ? null : user.getPhoneNum());
        tvAgentType.setText(user == null ? null : user.getAgentTypeName());
    }
}
