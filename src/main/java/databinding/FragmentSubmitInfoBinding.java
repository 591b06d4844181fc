/*
 * Connects the merchant-information form to the application bean held by the view model, in both
 * directions. The constructor looks up every view once by id. setViewModel wires each editable
 * text view so that typed text goes through a bean setter onto whichever bean the observable
 * holder has at that moment. It also builds one refresh action that copies the bean's values into
 * the text and image views. Refresh runs at once and is handed to onChange for the holder and for
 * the bean it holds, and it is registered again on each new bean the holder receives.
 */
package databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.bean.ApplyOrderBean;
import com.veldeza.wangpayagent.ui.merchant.viewmodel.SubmitMerchantInfoViewModel;
import com.zt.commonlib.utils.glideutil.GlideUtil;

/** Binding of layout fragment_submit_info: the form shows the application bean and writes what is typed back to it. */
public abstract class FragmentSubmitInfoBinding extends BaseBinding {
    public final RecyclerView rvShopCondition, rvAttachImages;
    public final ImageView businessLicencePhoto, shopSignPhoto, cashierDeskPhoto;
    public final TextView licenseType, alipayCategory, businessStartDate, businessEndDate, businessAddress;
    public final TextView etBusinessName, etBusinessSimpleName, etBusinessRegistNumber, etBusinessRange, etBusinessAddress, etContactPersonName, etContactPhoneNum;

    /**
     * Lets the bean's own setters be passed as method references, so one edit helper serves all
     * seven typed fields.
     */
    private interface Setter {
        void set(ApplyOrderBean bean, String value);
    }

    /**
     * Each view is found once by id from root, and the fields are final, so these lookups are the
     * only place they are assigned.
     */
    protected FragmentSubmitInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        rvShopCondition = root.findViewById(R.id.rvShopCondition);
        rvAttachImages = root.findViewById(R.id.rvAttachImages);
        businessLicencePhoto = root.findViewById(R.id.businessLicencePhoto);
        shopSignPhoto = root.findViewById(R.id.shopSignPhoto);
        cashierDeskPhoto = root.findViewById(R.id.cashierDeskPhoto);
        licenseType = root.findViewById(R.id.licenseType);
        alipayCategory = root.findViewById(R.id.alipayCategory);
        businessStartDate = root.findViewById(R.id.businessStartDate);
        businessEndDate = root.findViewById(R.id.businessEndDate);
        businessAddress = root.findViewById(R.id.businessAddress);
        etBusinessName = root.findViewById(R.id.etBusinessName);
        etBusinessSimpleName = root.findViewById(R.id.etBusinessSimpleName);
        etBusinessRegistNumber = root.findViewById(R.id.etBusinessRegistNumber);
        etBusinessRange = root.findViewById(R.id.etBusinessRange);
        etBusinessAddress = root.findViewById(R.id.etBusinessAddress);
        etContactPersonName = root.findViewById(R.id.etContactPersonName);
        etContactPhoneNum = root.findViewById(R.id.etContactPhoneNum);
    }

    public void setViewModel(SubmitMerchantInfoViewModel vm) {
        // Only the holder is read here; the bean inside it is fetched again by every edit and
        // every refresh, so a bean swapped in later is the one written and shown.
        ObservableField<ApplyOrderBean> order = vm.getMApplyOrderBean();
        edit(etBusinessName, order, ApplyOrderBean::setBusinessName);
        edit(etBusinessSimpleName, order, ApplyOrderBean::setBusinessSimpleName);
        edit(etBusinessRegistNumber, order, ApplyOrderBean::setBusinessRegistNumber);
        edit(etBusinessRange, order, ApplyOrderBean::setBusinessRange);
        edit(etBusinessAddress, order, ApplyOrderBean::setBusinessAddress);
        edit(etContactPersonName, order, ApplyOrderBean::setContactPersonName);
        edit(etContactPhoneNum, order, ApplyOrderBean::setContactPhoneNum);
        // Copies seven typed fields, five read-only text views and three photos from the current
        // bean; with no bean it returns and the views keep whatever they showed.
        Runnable refresh = () -> {
            ApplyOrderBean b = order.get();
            if (b == null) return;
            show(etBusinessName, b.getBusinessName());
            show(etBusinessSimpleName, b.getBusinessSimpleName());
            show(etBusinessRegistNumber, b.getBusinessRegistNumber());
            show(etBusinessRange, b.getBusinessRange());
            show(etBusinessAddress, b.getBusinessAddress());
            show(etContactPersonName, b.getContactPersonName());
            show(etContactPhoneNum, b.getContactPhoneNum());
            show(licenseType, b.getBusinessTypeToString());
            show(alipayCategory, b.getAlipayCateCodeToString());
            show(businessStartDate, b.getBusinessStartExpiryDate());
            show(businessEndDate, b.getBusinessEndExpiryDate());
            show(businessAddress, b.getBusinessPrefixName());
            image(businessLicencePhoto, b.getBusinessLicenceImage());
            image(shopSignPhoto, b.getShopSignImage());
            image(cashierDeskPhoto, b.getShopCashierDeskImage());
        };
        // The bean is replaced when the application is loaded: follow the new one.
        onChange(order, () -> {
            // Registers refresh on whichever bean the holder now has, skipping a null bean.
            if (order.get() != null) onChange(order.get(), refresh);
            refresh.run();
        });
        // Covers the bean already present at bind time, because the holder callback above only
        // registers on beans set after this point.
        if (order.get() != null) onChange(order.get(), refresh);
        // Fills the views from the current bean immediately rather than waiting for the first
        // change.
        refresh.run();
    }

    /**
     * Hands v to onEdit with a callback that passes the text to the setter; the bean is fetched
     * per edit, and text typed while the holder is empty is dropped.
     */
    private static void edit(TextView v, ObservableField<ApplyOrderBean> order, Setter setter) {
        onEdit(v, s -> {
            ApplyOrderBean b = order.get();
            if (b != null) setter.set(b, s);
        });
    }

    /** Loads url into v unless v shows it already; the url is kept as v's tag. */
    private static void image(ImageView v, String url) {
        // TextUtils.equals counts two nulls as equal, so a null url on an untagged view loads
        // nothing, and a url already shown is not reloaded on every refresh.
        if (TextUtils.equals(url, (String) v.getTag())) return;
        // The tag is set before loading so that the next refresh with the same url returns early.
        v.setTag(url);
        GlideUtil.INSTANCE.loadImage(v, v.getContext(), url);
    }
}
