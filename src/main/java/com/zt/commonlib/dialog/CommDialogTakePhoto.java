/*
 * Bottom popup offering camera, album and cancel buttons from the comm_dialog_take_photo layout.
 * The caller passes two optional callbacks, and the camera and album buttons each run their
 * callback, if one was given, and then dismiss the popup. The buttons are found lazily on first
 * access, which happens in onCreate, where all three click listeners are wired.
 */
package com.zt.commonlib.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zt.commonlib.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 描述： 公共底部弹窗：拍照或相册
 */

public final class CommDialogTakePhoto extends BottomPopupView {
    /**
     * Each Lazy runs findViewById on its first getValue and returns that same result on every
     * later call.
     */
    private final Lazy btnCameraLazy = LazyKt.lazy(() -> (TextView) findViewById(R.id.item_popupwindows_camera));
    private final Lazy btnAlbumLazy = LazyKt.lazy(() -> (TextView) findViewById(R.id.item_popupwindows_photo));
    private final Lazy btnCancelLazy = LazyKt.lazy(() -> (TextView) findViewById(R.id.item_popupwindows_cancel));

    /**
     * Either callback may be null, and a click on that button then only dismisses the popup.
     */
    private final Function0<kotlin.Unit> camera;
    private final Function0<kotlin.Unit> album;

    private TextView getBtnAlbum() {
        return (TextView) this.btnAlbumLazy.getValue();
    }

    private TextView getBtnCamera() {
        return (TextView) this.btnCameraLazy.getValue();
    }

    private TextView getBtnCancel() {
        return (TextView) this.btnCancelLazy.getValue();
    }

    public final Function0<kotlin.Unit> getAlbum() {
        return this.album;
    }

    public final Function0<kotlin.Unit> getCamera() {
        return this.camera;
    }


    public CommDialogTakePhoto(Context context, Function0<kotlin.Unit> camera, Function0<kotlin.Unit> album) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.camera = camera;
        this.album = album;
    }

    /**
     * Default-arguments constructor: bits 2 and 4 of the mask leave camera and album unset.
     */
    public CommDialogTakePhoto(Context context, Function0<kotlin.Unit> camera, Function0<kotlin.Unit> album, int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 6 (2 | 4) builds a popup with both callbacks null, so every button just
        // dismisses, while mask 2 drops only camera and keeps album.
        this(context, (mask & 2) != 0 ? null : camera, (mask & 4) != 0 ? null : album);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.comm_dialog_take_photo;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The callback runs before dismiss, so it is invoked while the popup is still showing.
        getBtnCamera().setOnClickListener(v -> {
            Function0<kotlin.Unit> camera = getCamera();
            if (camera != null) {
                camera.invoke();
            }
            dismiss();
        });

        getBtnAlbum().setOnClickListener(v -> {
            Function0<kotlin.Unit> album = getAlbum();
            if (album != null) {
                album.invoke();
            }
            dismiss();
        });
        // Cancel never runs a callback, whichever callbacks were supplied.
        getBtnCancel().setOnClickListener(v -> dismiss());
    }

}
