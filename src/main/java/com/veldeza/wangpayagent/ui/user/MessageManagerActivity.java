/*
 * Lets the user turn push notifications on or off. The setting is stored as the boolean
 * "push_switch" in MMKV and counts as true when unset. updataUi copies the stored value onto the
 * SwitchView, and initView runs it once. Each toggle callback writes the new value first and then
 * calls updataUi, so the switch always shows what was stored.
 */
package com.veldeza.wangpayagent.ui.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.widget.SwitchView;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;
import com.zt.commonlib.ext.BooleanExt;
import com.zt.commonlib.ext.OtherWise;
import com.zt.commonlib.ext.PreferencesKt;
import com.zt.commonlib.ext.Success;

import databinding.ActivityMessageManagerBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MessageManagerActivity extends BaseActivity<NoViewModel, ActivityMessageManagerBinding> {
    public static final Companion Companion = new Companion();

    private final boolean getPUSH_SWITCH() {
        // Read from storage on every call; nothing is cached in the activity.
        return PreferencesKt.mmkvGet().decodeBool("push_switch", true);
    }

    private final void updataUi() {
        BooleanExt kExt;
        // Together the two branches set the switch to the stored value: opened when it is true,
        // closed through the OtherWise path when it is false.
        if (getPUSH_SWITCH()) {
            getMBinding().switchView.setOpened(true);
            kExt = new Success<>(Unit.INSTANCE);
        } else {
            kExt = OtherWise.INSTANCE;
        }

        if (kExt instanceof Success) {
            ((Success<?>) kExt).getData();
        } else {
            if (!Intrinsics.areEqual(kExt, OtherWise.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            getMBinding().switchView.setOpened(false);
        }
    }


    @Override
    public int layoutId() {
        return R.layout.activity_message_manager;
    }

    @Override
    public void initView(Bundle bundle) {

        setTitle("通知设置");
        updataUi();
    }

    @Override
    public void initListener(Bundle bundle) {
        getMBinding().switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                // The write must come before updataUi, which reads the value back; in the other
                // order the switch would snap back to the old state.
                PreferencesKt.mmkvGet().encode("push_switch", false);
                updataUi();

            }


            @Override
            public void toggleToOn(SwitchView view) {
                PreferencesKt.mmkvGet().encode("push_switch", true);

                updataUi();
            }
        });

    }

    @Override
    public void initData(Bundle bundle) {

    }

    public static final class Companion {

        public Companion() {
        }

        public final void start(FragmentActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // No extras are passed; the screen's state comes only from storage.
            activity.startActivity(new Intent(activity, MessageManagerActivity.class));
        }
    }


}
