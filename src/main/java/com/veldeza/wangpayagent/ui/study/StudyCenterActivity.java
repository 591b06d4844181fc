/*
 * Host screen that shows one of five study pages in a single container, chosen by the integer
 * "pageFrom" intent extra. Launcher.start writes that extra and starts the activity. The value is
 * read lazily and only once, and initView then sets the title and adds the matching fragment.
 * There is no view model, and initListener and initData do nothing.
 */
package com.veldeza.wangpayagent.ui.study;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FragmentUtils;
import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.ui.study.fragment.DownloadManagerFragment;
import com.veldeza.wangpayagent.ui.study.fragment.StudyDocsFragment;
import com.veldeza.wangpayagent.ui.study.fragment.StudyNewsFragment;
import com.veldeza.wangpayagent.ui.study.fragment.StudySkillsFragment;
import com.veldeza.wangpayagent.ui.study.fragment.StudyVideoFragment;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class StudyCenterActivity extends BaseActivity<NoViewModel, ViewDataBinding> {
    public static final Launcher Companion = new Launcher();
    /**
     * The extra is read on first access only; a missing or null value gives the default 1, which
     * opens the video page.
     */
    private final Lazy pageFromLazy = LazyKt.lazy(() -> getIntent().getIntExtra("pageFrom", 1));

    /**
     * Lazy hands the value back as an Object, so it is unboxed here.
     */
    private final int getPageFrom() {
        return ((Number) pageFromLazy.getValue()).intValue();
    }


    public int layoutId() {
        return R.layout.activity_study_center;
    }

    public void initView(Bundle bundle) {
        int pageFrom = getPageFrom();
        // 1 to 5 map to video, news, docs, download manager and skills; any other value adds no
        // fragment and leaves the container empty and the title unset.
        if (pageFrom == 1) {
            setTitle(getString(R.string.text_studay_video));
            FragmentUtils.add(getSupportFragmentManager(), StudyVideoFragment.Companion.newInstance(), R.id.container);
        } else if (pageFrom == 2) {
            setTitle(getString(R.string.text_studay_news));
            FragmentUtils.add(getSupportFragmentManager(), StudyNewsFragment.Companion.newInstance(), R.id.container);
        } else if (pageFrom == 3) {
            setTitle(getString(R.string.text_studay_spread));
            FragmentUtils.add(getSupportFragmentManager(), StudyDocsFragment.Companion.newInstance(), R.id.container);
        } else if (pageFrom == 4) {
            setTitle(getString(R.string.text_studay_download));
            FragmentUtils.add(getSupportFragmentManager(), DownloadManagerFragment.Companion.newInstance(), R.id.container);
        } else if (pageFrom == 5) {
            setTitle(getString(R.string.text_skills_share));
            FragmentUtils.add(getSupportFragmentManager(), StudySkillsFragment.Companion.newInstance(), R.id.container);
        }

    }

    public void initListener(Bundle bundle) {
    }

    public void initData(Bundle bundle) {
    }

    public static final class Launcher {
        /**
         * Passing an Integer selects the Serializable overload of putExtra; getIntExtra still
         * reads it back as an int, and a null here ends up as the default 1.
         */
        public final void start(FragmentActivity activity, Integer pageFrom) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, StudyCenterActivity.class);
            intent.putExtra("pageFrom", pageFrom);
            activity.startActivity(intent);
        }

        public Launcher() {
        }
    }
}
