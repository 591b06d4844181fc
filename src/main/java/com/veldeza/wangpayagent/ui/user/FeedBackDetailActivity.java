/*
 * Shows one customer-service feedback record: the question, its creation and reply times, the
 * reply state and text, and any attached images. Companion.start serialises the FeedBackBean to
 * JSON in the "feedBackBean" extra, and mFeedBackBeanLazy parses it back once. initView reads the
 * bean through getMFeedBackBean to fill the binding. The image grid uses a ChoosableAdapter whose
 * width and column count match the four-column GridLayoutManager set up in initView.
 */
package com.veldeza.wangpayagent.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ScreenUtils;
import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.bean.FeedBackBean;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.NoViewModel;
import com.zt.commonlib.ext.BooleanExt;
import com.zt.commonlib.ext.OtherWise;
import com.zt.commonlib.ext.Success;

import useradapter.ChoosableAdapter;

import databinding.ActivityFeedBackDetailBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FeedBackDetailActivity extends BaseActivity<NoViewModel, ActivityFeedBackDetailBinding> {
    public static final Companion Companion = new Companion();

    private final Lazy mFeedBackBeanLazy = LazyKt.lazy(() -> {
        // A missing or empty extra yields a blank FeedBackBean. Any exception while parsing is
        // printed and also yields a blank bean, so the screen opens with empty fields instead of
        // failing.
        FeedBackBean it;
        try {

            String feedBackBean = this.getIntent().getStringExtra("feedBackBean");

            // Success carries the fallback bean for empty input, and OtherWise means there is text
            // to parse; the check below throws only if some third BooleanExt value appears.
            BooleanExt ext = TextUtils.isEmpty(feedBackBean) ? new Success<>(new FeedBackBean()) : OtherWise.INSTANCE;


            if (ext instanceof Success) {
                it = (FeedBackBean) ((Success<?>) ext).getData();
            } else {
                if (!Intrinsics.areEqual(ext, OtherWise.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                it = JSON.parseObject(feedBackBean, new TypeReference<FeedBackBean>() {
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            it = new FeedBackBean();

        }
        return it;
    });


    /**
     * The first argument is ScreenUtils.getScreenWidth() minus common_padding on both sides. For example, 1080 and a
     * padding of 32 give 1016. The 4 matches the span count of the image grid.
     */
    private final Lazy mChoosableAdapterLazy = LazyKt.lazy(() -> new ChoosableAdapter(ScreenUtils.getScreenWidth() - (FeedBackDetailActivity.this.getDimensionById(R.dimen.common_padding) * 2), 4));


    private final ChoosableAdapter getMChoosableAdapter() {
        return (ChoosableAdapter) this.mChoosableAdapterLazy.getValue();
    }


    private final FeedBackBean getMFeedBackBean() {
        // Forces the lazy parse on the first call and rejects a null result.
        Object value = this.mFeedBackBeanLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FeedBackBean) value;
    }


    @Override
    public int layoutId() {
        return R.layout.activity_feed_back_detail;
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle("客服反馈");

        FeedBackBean detailBean = getMFeedBackBean();
        getMBinding().tvQuestion.setText(getString(R.string.text_ask_title, detailBean.getContent()));

        getMBinding().tvCreateTime.setText(detailBean.getCreateTime());
        // Without a reply time, tvReplyTime keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(detailBean.getReplyTime())) {
            getMBinding().tvReplyTime.setText(detailBean.getReplyTime());
        }

        getMBinding().tvQuestionLabel.setText("问题反馈");
        Integer replyState = detailBean.getReplyState();
        // A null replyState counts as replied, like any non-zero value; only 0 means unanswered,
        // and that case hides layoutAnswer.
        if (replyState == null || replyState != 0) {
            getMBinding().tvAnswerContent.setText(getString(R.string.text_answer_content, TextUtils.isEmpty(detailBean.getReplyContent()) ? "" : detailBean.getReplyContent()));
            // Html.fromHtml renders any markup the string resource wraps around the state label.
            getMBinding().tvAnswerState.setText(Html.fromHtml(getString(R.string.text_answer_state, "已回复")));
            getMBinding().layoutAnswer.setVisibility(View.VISIBLE);

        } else {
            getMBinding().tvAnswerContent.setText(getString(R.string.text_answer_state));
            getMBinding().tvAnswerState.setText(Html.fromHtml(getString(R.string.text_answer_state, "未回复")));
            getMBinding().layoutAnswer.setVisibility(View.GONE);

        }


        // 添加图片
        if (detailBean.getImageSize() > 0) {
            // The grid is set up only when there are images; otherwise rvImages gets no layout
            // manager or adapter.
            RecyclerView recycler = getMBinding().rvImages;
            recycler.setLayoutManager(new GridLayoutManager(this.getMContext(), 4));
            recycler.setNestedScrollingEnabled(false);
            recycler.setAdapter(getMChoosableAdapter());

            String tempImgs = detailBean.getImages();
            Intrinsics.checkNotNullExpressionValue(tempImgs, "getImages(...)");

            // Splits on every comma with no limit, so "a.jpg,b.jpg" gives two items, while an
            // empty string would give one empty item.
            getMChoosableAdapter().setList(StringsKt.split(tempImgs, new String[]{","}, false, 0));
        }

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initListener(Bundle bundle) {

    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * @param detail 实体类
         */
        public final void start(FragmentActivity activity, FeedBackBean detail) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(detail, "detail");
            Intent intent = new Intent(activity, FeedBackDetailActivity.class);
            // The key and the JSON form must match what mFeedBackBeanLazy parses, or the detail
            // screen shows a blank bean.
            intent.putExtra("feedBackBean", JSON.toJSONString(detail));
            activity.startActivity(intent);
        }
    }


}
