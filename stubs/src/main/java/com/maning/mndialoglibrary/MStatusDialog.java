/* Stand-in for MNDialog (com.maning.mndialoglibrary), which no registry here serves: only the members this app calls. */
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.maning.mndialoglibrary.config.MDialogConfig;

/** An icon and a message that close themselves after two seconds, then tell the config's listener. */
public class MStatusDialog {
    private final Context context;
    private final MDialogConfig config;

    public MStatusDialog(Context context, MDialogConfig config) {
        this.context = context;
        this.config = config;
    }

    public void show(String msg, Drawable icon) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        ImageView image = new ImageView(context);
        image.setImageDrawable(icon);
        box.addView(image);
        TextView text = new TextView(context);
        text.setText(msg);
        box.addView(text);
        Dialog d = new Dialog(context);
        d.setContentView(box);
        d.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (d.isShowing()) d.dismiss();
            if (config != null && config.onDialogDismissListener != null) config.onDialogDismissListener.onDismiss();
        }, 2000);
    }
}
