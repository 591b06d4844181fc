/*
 * Bottom popup that hosts an AddressSelector view inside the content_view frame and is sized to
 * 60% of the screen height. A selection made in the selector is forwarded to the listener set
 * through setOnAddressListener, and then the popup dismisses. The selector's close callback
 * dismisses without notifying anyone. Because the listener is read at selection time, it only has
 * to be set before the user picks.
 */
package com.zt.commonlib.dialog.address;

import android.content.Context;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.zt.commonlib.R;
import com.zt.commonlib.utils.DisplayUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class DialogAddress extends BottomPopupView {
    private final Lazy frameLayoutLazy = LazyKt.lazy(() -> (FrameLayout) findViewById(R.id.content_view));
    /**
     * Stays null until setOnAddressListener is called, and a selection then only dismisses.
     */
    private OnAddressSelectedListener mOnAddressSelectedListener;

    private FrameLayout getFrameLayout() {
        return (FrameLayout) this.frameLayoutLazy.getValue();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.comm_dialog_address_layout;
    }

    @Override
    public int getPopupHeight() {
        // Example: a 1920 px screen gives 1152 px, and the int cast drops any fraction.
        int sh = DisplayUtils.getScreenHeight(getContext());
        return (int) (sh * 0.6);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A new selector is built on each onCreate and added to the frame below.
        AddressSelector addressSelector = new AddressSelector(getContext());
        addressSelector.setOnAddressSelectedListener((province, city, district, street) -> {
            if (mOnAddressSelectedListener != null) {
                mOnAddressSelectedListener.onAddressSelected(province, city, district, street);
            }
            dismiss();
        });
        addressSelector.setOnDialogCloseListener(() -> dismiss());
        getFrameLayout().addView(addressSelector.getView());
    }

    public DialogAddress(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }


    /**
     * Returns this so the call can be chained after the constructor.
     */
    public final DialogAddress setOnAddressListener(OnAddressSelectedListener onAddressSelectedListener) {
        Intrinsics.checkNotNullParameter(onAddressSelectedListener, "onAddressSelectedListener");
        mOnAddressSelectedListener = onAddressSelectedListener;
        return this;
    }

}
