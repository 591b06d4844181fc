/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupPosition;

/** A dimmed full-screen layer over the activity's content; the popup's own views sit in one child holder. */
public class BasePopupView extends FrameLayout {
    public boolean dismissOnBackPressed = true, dismissOnTouchOutside = true;
    public PopupPosition popupPosition;
    final FrameLayout content;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> { if (dismissOnTouchOutside) dismiss(); });
        content = new FrameLayout(context);
        content.setClickable(true);
    }

    protected int getImplLayoutId() { return 0; }

    protected void onCreate() {}

    protected void onDismiss() {}

    protected int getPopupHeight() { return 0; }

    LayoutParams contentParams() {
        int h = getPopupHeight();
        PopupPosition p = popupPosition;
        boolean side = p == PopupPosition.Left || p == PopupPosition.Right;
        int g = p == null ? Gravity.CENTER : new int[] {Gravity.START, Gravity.END, Gravity.TOP, Gravity.BOTTOM}[p.ordinal()];
        return new LayoutParams(side ? -2 : -1, h > 0 ? h : side ? -1 : -2, g);
    }

    public BasePopupView show() {
        if (isShow()) return this;
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        ViewGroup root = ((Activity) c).getWindow().getDecorView().findViewById(android.R.id.content);
        boolean first = !created;
        if (first) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
            addView(content, contentParams());
        }
        root.addView(this, new LayoutParams(-1, -1));
        if (first) onCreate();
        return this;
    }

    /**
     * Takes the layer off its parent and calls onDismiss at once, with no dismiss animation,
     * whereas XPopup animates the popup out before it finishes dismissing.
     */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }
    }

    public boolean isShow() { return getParent() != null; }
}
