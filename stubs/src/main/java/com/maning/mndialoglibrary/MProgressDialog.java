/* Stand-in for MNDialog (com.maning.mndialoglibrary), which no registry here serves: only the members this app calls. */
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** One plain progress dialog at a time. */
public class MProgressDialog {
    private static Dialog dialog;

    public static void showProgress(Context context) {
        dismissProgress();
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(context));
        dialog.show();
    }

    public static void dismissProgress() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
