/* Stand-in for Toaster (com.hjq.toast), which no registry here serves: only the members this app calls. */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows a short system toast on the main thread. */
public class Toaster {
    private static Application app;

    public static void init(Application application) { app = application; }

    public static void show(CharSequence text) {
        CharSequence t = text == null ? "" : text;
        Runnable r = () -> Toast.makeText(app, t, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
