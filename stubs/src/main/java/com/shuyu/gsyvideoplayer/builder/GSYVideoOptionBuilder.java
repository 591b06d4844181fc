/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only the
 * setters this app calls. The stand-in player has no gestures, lock button, animations or cache, so
 * those options are taken and dropped.
 */
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

public class GSYVideoOptionBuilder {
    private View thumb;
    private String url, title;
    private GSYSampleCallBack callBack;

    public GSYVideoOptionBuilder setThumbImageView(View v) { thumb = v; return this; }

    public GSYVideoOptionBuilder setUrl(String url) { this.url = url; return this; }

    public GSYVideoOptionBuilder setVideoTitle(String title) { this.title = title; return this; }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack c) { callBack = c; return this; }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean b) { return this; }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean b) { return this; }

    public GSYVideoOptionBuilder setLockLand(boolean b) { return this; }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean b) { return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean b) { return this; }

    public GSYVideoOptionBuilder setNeedLockFull(boolean b) { return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean b) { return this; }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener l) { return this; }

    public void build(GSYVideoControlView player) {
        if (thumb != null) player.setThumbImageView(thumb);
        player.setUp(url, false, title);
        player.setVideoAllCallBack(callBack);
    }
}
