/*
 * Bottom popup like DialogAddress, but it hosts an AddressNetSelector and uses the same
 * comm_dialog_address_layout and OnAddressSelectedListener. In onCreate the selector's chosen
 * province, city, district and street are passed to the registered listener, if any, and the popup
 * then dismisses. The selector's close callback dismisses without notifying anyone. The height is
 * 60% of the screen, taken from ScreenUtils rather than from the context.
 */
package com.zt.commonlib.dialog.addressnet;

import android.content.Context;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zt.commonlib.R;
import com.zt.commonlib.dialog.address.OnAddressSelectedListener;

import kotlin.jvm.internal.Intrinsics;


public final class DialogAddressNet extends BottomPopupView {

    /**
     * Null until setOnAddressListener is called, and selections then only dismiss.
     */
    private OnAddressSelectedListener onAddressSelectedListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.comm_dialog_address_layout;
    }

    @Override
    public int getPopupHeight() {
        // Example: a 2400 px screen gives a 1440 px popup.
        int sh = ScreenUtils.getScreenHeight();
        return (int) (sh * 0.6);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getContext();
        // Throws if getContext returns null, before the selector is built.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AddressNetSelector addressNetSelector = new AddressNetSelector(context);// 传入上下文

        // The listener is notified before dismiss, so it runs while the popup is still attached.
        addressNetSelector.setListener((province, city, district, street) -> {
            if (DialogAddressNet.this.onAddressSelectedListener != null) {
                DialogAddressNet.this.onAddressSelectedListener.onAddressSelected(province, city, district, street);
            }
            DialogAddressNet.this.dismiss();
        });
        addressNetSelector.setDialogCloseListener(new AddressNetSelector.OnDialogCloseListener() {
            @Override
            public void dialogclose() {
                DialogAddressNet.this.dismiss();
            }
        });
        // content_view is looked up here on each onCreate instead of being cached in a Lazy.
        FrameLayout contentView = findViewById(R.id.content_view);
        contentView.addView(addressNetSelector.getView());
    }

    public DialogAddressNet(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }



    /**
     * The listener must be non-null, and the method returns this for chaining.
     */
    public final DialogAddressNet setOnAddressListener(OnAddressSelectedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onAddressSelectedListener = listener;
        return this;
    }
}
