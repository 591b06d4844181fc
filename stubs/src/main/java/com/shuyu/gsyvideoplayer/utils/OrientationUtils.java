/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only the members this app calls. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

/** Turns the activity between portrait and landscape: by click, and with the device while enabled. */
public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener listener;
    private boolean enable;

    /**
     * The player argument is not kept here, while the real OrientationUtils holds on to it so that
     * it can update that player's fullscreen button as the screen turns.
     */
    public OrientationUtils(Activity activity, GSYVideoControlView player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees < 0) return;
                boolean land = degrees > 60 && degrees < 120 || degrees > 240 && degrees < 300;
                if (land != landscape()) activity.setRequestedOrientation(land ? SCREEN_ORIENTATION_LANDSCAPE : SCREEN_ORIENTATION_PORTRAIT);
            }
        };
        setEnable(true);
    }

    private boolean landscape() { return activity.getRequestedOrientation() == SCREEN_ORIENTATION_LANDSCAPE; }

    public boolean isEnable() { return enable; }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (enable) listener.enable();
        else listener.disable();
    }

    public void resolveByClick() {
        activity.setRequestedOrientation(landscape() ? SCREEN_ORIENTATION_PORTRAIT : SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Back to portrait if landscape. */
    public void backToProtVideo() {
        if (landscape()) activity.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
    }

    public void releaseListener() { listener.disable(); }
}
