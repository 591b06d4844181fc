/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only the members this app calls. */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

public class GSYVideoManager {
    /** Brings a player that is fullscreen in the activity back; false when none is. */
    public static boolean backFromWindowFull(Context context) {
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View v = content.getChildAt(i);
            if (v instanceof GSYVideoControlView && ((GSYVideoControlView) v).isIfCurrentIsFullscreen()) {
                ((GSYVideoControlView) v).onBackFullscreen();
                return true;
            }
        }
        return false;
    }
}
