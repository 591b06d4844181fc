/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }

    @Override
    LayoutParams contentParams() {
        int h = getPopupHeight();
        return new LayoutParams(-1, h > 0 ? h : -2, Gravity.BOTTOM);
    }
}
