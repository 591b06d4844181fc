/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
        content.setBackgroundColor(Color.WHITE);
    }

    @Override
    LayoutParams contentParams() {
        int h = getPopupHeight();
        return new LayoutParams(getResources().getDisplayMetrics().widthPixels * 85 / 100, h > 0 ? h : -2, Gravity.CENTER);
    }
}
