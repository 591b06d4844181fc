/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A title and one clickable row per item; a tap reports the item and closes the popup. */
public class CenterListPopupView extends CenterPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;

    public CenterListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // An empty but non-null title still gets a bold, empty row here, while the real XPopup
        // list popup hides its title view when the title is empty.
        if (title != null) row(list, title).setTypeface(Typeface.DEFAULT_BOLD);
        for (int i = 0; i < data.length; i++) {
            int pos = i;
            row(list, data[i]).setOnClickListener(v -> {
                if (listener != null) listener.onSelect(pos, data[pos]);
                dismiss();
            });
        }
        ((ViewGroup) getChildAt(0)).addView(list);
    }

    private TextView row(LinearLayout list, CharSequence text) {
        TextView t = new TextView(getContext());
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setTextColor(0xFF333333);
        t.setText(text);
        list.addView(t);
        return t;
    }
}
