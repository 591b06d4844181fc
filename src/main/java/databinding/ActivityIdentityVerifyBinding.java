/*
 * Holds an ImageView and a TextView of layout activity_identity_verify. Once setViewModel is given
 * the view model, the text view shows one line per non-empty value of the view model's custom
 * result and is redrawn whenever that observable field changes.
 */
package databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.bean.IdentityResultBean;
import com.veldeza.wangpayagent.ui.discern.viewmodel.IdentityVerifyViewModel;

/** Binding of layout activity_identity_verify: one line per field the OCR result has. */
public class ActivityIdentityVerifyBinding extends BaseBinding {
    public final ImageView ivImage;
    public final TextView tvResult;

    public ActivityIdentityVerifyBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivImage = root.findViewById(R.id.ivImage);
        tvResult = root.findViewById(R.id.tvResult);
    }

    /**
     * Each call registers one more change callback on the result field and none is removed.
     * refresh reads the bean without a null check, so the field must hold a bean both at this call
     * and at every later change.
     */
    public void setViewModel(IdentityVerifyViewModel vm) {
        ObservableField<IdentityResultBean> result = vm.getCustomResult();
        Runnable refresh = () -> {
            IdentityResultBean b = result.get();
            // Even indexes hold labels and odd indexes hold the bean's matching values; the loop
            // below steps by two to read them as pairs.
            String[] rows = {"姓名", b.getIdRealName(), "身份证号", b.getIdentityNum(), "有效期起", b.getIdStartExpiryDate(),
                    "有效期止", b.getIdEndExpiryDate(), "商户名称", b.getBusinessName(), "注册号", b.getBusinessRegistNumber(),
                    "地址", b.getBusinessAddress(), "经营范围", b.getBusinessRange(), "营业期限起", b.getBusinessStartExpiryDate(),
                    "营业期限止", b.getBusinessEndExpiryDate(), "银行", b.getBankName(), "银行账号", b.getBankAccountNo()};
            StringBuilder s = new StringBuilder();
            // A pair is skipped when its value is null or empty, and a newline goes before every
            // kept row but the first. With only the name and the bank account set, the text is two
            // lines: label, "：", value on each.
            for (int i = 0; i < rows.length; i += 2)
                if (!TextUtils.isEmpty(rows[i + 1])) s.append(s.length() > 0 ? "\n" : "").append(rows[i]).append("：").append(rows[i + 1]);
            tvResult.setText(s);
        };
        // Registered before the first run, so the text shows the current result at once and then
        // follows every later change.
        onChange(result, refresh);
        refresh.run();
    }
}
