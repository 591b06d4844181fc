/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls. */
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private Boolean back, outside;
        private PopupPosition position;

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnBackPressed(Boolean b) { back = b; return this; }

        public Builder dismissOnTouchOutside(Boolean b) { outside = b; return this; }

        public Builder popupPosition(PopupPosition p) { position = p; return this; }

        public BasePopupView asCustom(BasePopupView p) {
            if (back != null) p.dismissOnBackPressed = back;
            if (outside != null) p.dismissOnTouchOutside = outside;
            if (position != null) p.popupPosition = position;
            return p;
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, OnSelectListener l) {
            return (CenterListPopupView) asCustom(new CenterListPopupView(context, title, data, l));
        }
    }
}
