/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only the
 * members this app calls. It decodes nothing: a plain view with a title and back, start and
 * fullscreen buttons. The first start reports the video prepared through the callback; later ones
 * pause and play.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class GSYVideoControlView extends FrameLayout {
    private final TextView title;
    private final Button back, start, fullscreen;
    private String url;
    private GSYSampleCallBack callBack;
    private View thumb;
    private boolean prepared, playing, pausedByHost;
    private ViewGroup fullFrom;
    private ViewGroup.LayoutParams fullParams;
    private int fullIndex;

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        back = button("返回", top, new LinearLayout.LayoutParams(-2, -2));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        top.addView(title);
        addView(top, new LayoutParams(-1, -2, Gravity.TOP));
        start = button("播放", this, new LayoutParams(-2, -2, Gravity.CENTER));
        fullscreen = button("全屏", this, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        start.setOnClickListener(v -> {
            if (!prepared) {
                prepared = true;
                if (thumb != null) thumb.setVisibility(GONE);
                if (callBack != null) callBack.onPrepared(url, title.getText(), this);
            }
            setPlaying(!playing);
        });
    }

    private Button button(String text, ViewGroup parent, ViewGroup.LayoutParams params) {
        Button b = new Button(getContext());
        b.setText(text);
        parent.addView(b, params);
        return b;
    }

    private void setPlaying(boolean p) {
        playing = p;
        start.setText(p ? "暂停" : "播放");
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title.setText(title);
        return true;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) { this.callBack = callBack; }

    /** Shown behind the buttons until the video is prepared. */
    public void setThumbImageView(View view) {
        if (thumb != null) removeView(thumb);
        thumb = view;
        addView(view, 0, new LayoutParams(-1, -1));
    }

    public View getStartButton() { return start; }

    public View getBackButton() { return back; }

    public View getFullscreenButton() { return fullscreen; }

    public boolean isRotateWithSystem() { return true; }

    /**
     * Always returns this view, since fullscreen here moves this same player. GSYVideoPlayer
     * instead returns the separate player it creates for fullscreen while that one is shown.
     */
    public GSYVideoControlView getCurrentPlayer() { return this; }

    public void onVideoPause() {
        pausedByHost = playing;
        if (playing) setPlaying(false);
    }

    public void onVideoResume(boolean seek) {
        if (pausedByHost) setPlaying(true);
        pausedByHost = false;
    }

    public void release() {
        prepared = false;
        setPlaying(false);
    }

    /** Moves this player over the whole content of the activity; the way back is GSYVideoManager.backFromWindowFull. */
    public GSYVideoControlView startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Moves this same view into the content view, while GSYVideoPlayer creates a new player
        // instance for fullscreen and returns that one.
        if (fullFrom == null) {
            fullFrom = (ViewGroup) getParent();
            fullParams = getLayoutParams();
            fullIndex = fullFrom.indexOfChild(this);
            fullFrom.removeView(this);
            ((Activity) context).<ViewGroup>findViewById(android.R.id.content).addView(this, new LayoutParams(-1, -1));
        }
        return this;
    }

    public boolean isIfCurrentIsFullscreen() { return fullFrom != null; }

    /** Puts the player back where it was before fullscreen and reports it. */
    public void onBackFullscreen() {
        if (fullFrom == null) return;
        ((ViewGroup) getParent()).removeView(this);
        fullFrom.addView(this, fullIndex, fullParams);
        fullFrom = null;
        if (callBack != null) callBack.onQuitFullscreen(url, title.getText(), this);
    }

    /** Landscape goes fullscreen, portrait comes back. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils utils, boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        else onBackFullscreen();
    }
}
