/*
 * Player screen for one video whose path and title arrive as the "video_path" and "video_title"
 * extras set by Launcher.start. initView configures the GSY player once through
 * GSYVideoOptionBuilder, and onAttachedToWindow clicks its start button so playback begins without
 * user input. A lazily created OrientationUtils starts disabled, is enabled on prepare if the
 * player rotates with the system, and is toggled by the lock button. The isPlay and isPause flags,
 * set by the prepare callback and by pause/resume, gate player release in onDestroy and rotation
 * handling in onConfigurationChanged.
 */
package com.veldeza.wangpayagent.ui.study;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jaeger.library.StatusBarUtil;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.veldeza.wangpayagent.R;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityVideoLocalBinding;

public final class VideoLocalActivity extends BaseActivity<NoViewModel, ActivityVideoLocalBinding> {
    public static final Launcher Companion = new Launcher();
    /**
     * True between onPause and onResume; together with isPlay it decides whether
     * onConfigurationChanged reaches the player.
     */
    private boolean isPause;
    /**
     * Set once the video is prepared and never cleared; onDestroy releases the player only when it
     * is true.
     */
    private boolean isPlay;
    /**
     * A missing extra becomes an empty string, so setUrl and setVideoTitle are never given null.
     */
    private final Lazy mPathLazy = LazyKt.lazy(() -> {
        String stringExtra = getIntent().getStringExtra("video_path");
        return stringExtra == null ? "" : stringExtra;
    });
    private final Lazy mTitleLazy = LazyKt.lazy(() -> {
        String stringExtra = getIntent().getStringExtra("video_title");
        return stringExtra == null ? "" : stringExtra;
    });
    /**
     * Built on first use, when the binding must already exist; disabled at first so the screen
     * does not follow the sensor before playback is prepared.
     */
    private final Lazy orientationUtilsLazy = LazyKt.lazy(() -> {
        OrientationUtils utils = new OrientationUtils(this, getMBinding().videoPlayer);
        utils.setEnable(false);
        return utils;
    });

    private final String getMPath() {
        return (String) this.mPathLazy.getValue();
    }

    private final String getMTitle() {
        return (String) this.mTitleLazy.getValue();
    }

    private final OrientationUtils getOrientationUtils() {
        return (OrientationUtils) this.orientationUtilsLazy.getValue();
    }


    public int layoutId() {
        return R.layout.activity_video_local;
    }

    /**
     * Lets the status bar view and toolbar sit under a transparent status bar, then colours the
     * bar black.
     */
    public void initStatusBar() {
        StatusBarUtil.setTransparentForImageView(getMActivity(), getMBinding().statusBarView);
        StatusBarUtil.setTransparentForImageView(getMActivity(), getToolbar());
        StatusBarUtil.setColor(getMActivity(), getColorById(R.color.color_black));
    }

    public void initView(Bundle bundle) {
        upDataUi();
    }

    private final void upDataUi() {
        // Touch gestures on, no automatic rotation, landscape locked in full screen, full screen
        // chosen from the video size and animated, lock button shown, no caching while playing;
        // build applies all of it to the layout's player.
        new GSYVideoOptionBuilder().setIsTouchWiget(true).setRotateViewAuto(false).setLockLand(true).setAutoFullWithSize(true).setShowFullAnimation(true).setNeedLockFull(true).setUrl(getMPath()).setCacheWithPlay(false).setVideoTitle(getMTitle()).setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(objects, "objects");
                super.onPrepared(url, Arrays.copyOf(objects, objects.length));
                // Rotation follows the device only if the player is set to rotate with the system;
                // isPlay now marks the player for release in onDestroy.
                VideoLocalActivity.this.getOrientationUtils().setEnable(VideoLocalActivity.this.getMBinding().videoPlayer.isRotateWithSystem());
                VideoLocalActivity.this.isPlay = true;
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(objects, "objects");
                super.onQuitFullscreen(url, Arrays.copyOf(objects, objects.length));
                if (VideoLocalActivity.this.getOrientationUtils() != null) {
                    // Puts the screen back to portrait whenever full screen is left.
                    VideoLocalActivity.this.getOrientationUtils().backToProtVideo();
                }

            }
        }).setLockClickListener((view, lock) -> {
            if (getOrientationUtils() != null) {
                // A locked player stops following device rotation, and unlocking turns it back on.
                getOrientationUtils().setEnable(!lock);
            }

        }).build(getMBinding().videoPlayer);
        GSYVideoControlView player = getMBinding().videoPlayer;
        player.getFullscreenButton().setOnClickListener(view -> {
            // The orientation is switched first, then the player opens its full-screen window.
            getOrientationUtils().resolveByClick();
            getMBinding().videoPlayer.startWindowFullscreen(getMActivity(), false, false);
        });
        // Routed through onBackPressed so full screen and orientation are undone before the
        // activity closes.
        player.getBackButton().setOnClickListener(view -> onBackPressed());
    }

    public void initListener(Bundle bundle) {
    }


    public void initData(Bundle bundle) {
    }

    public static final class Launcher {
        public final void start(FragmentActivity activity, String path, String title) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(title, "title");
            Intent intent = new Intent(activity, VideoLocalActivity.class);
            intent.putExtra("video_path", path);
            intent.putExtra("video_title", title);
            activity.startActivity(intent);
        }

        public Launcher() {
        }
    }

    public void onPause() {
        // Pauses the current player, which can be the full-screen one rather than the layout's
        // view.
        getMBinding().videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        this.isPause = true;
    }

    public void onResume() {
        // Resumes the current player, passing false for its seek flag.
        getMBinding().videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        this.isPause = false;
    }

    public void onDestroy() {
        super.onDestroy();
        // Only a player that reached prepare is released.
        if (this.isPlay) {
            getMBinding().videoPlayer.getCurrentPlayer().release();
        }

        if (getOrientationUtils() != null) {
            // Stops the orientation listener so it no longer holds this activity.
            getOrientationUtils().releaseListener();
        }

    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Taps start as soon as the window is attached, so the video plays on its own.
        getMBinding().videoPlayer.getStartButton().performClick();
    }

    /**
     * Returns to portrait first. If GSYVideoManager.backFromWindowFull returns true, the back
     * press is consumed and the activity stays open.
     */
    public void onBackPressed() {
        if (getOrientationUtils() != null) {
            getOrientationUtils().backToProtVideo();
        }

        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Rotation is handed to the player only while a prepared video is not paused.
        if (this.isPlay && !this.isPause) {
            getMBinding().videoPlayer.onConfigurationChanged(this, newConfig, getOrientationUtils(), true, true);
        }
    }
}
