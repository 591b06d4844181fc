/*
 * Opens FeedBackDetailActivity with no server, passing a FeedBackBean to its companion start, and
 * reads the bound views. One fixture builds the bean, and only replyState and imageSize vary. The
 * tests check the replied layout with its two-image grid, and the unreplied layout without a grid.
 */
package com.veldeza.wangpayagent.ui.user

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.veldeza.wangpayagent.bean.FeedBackBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedBackDetailActivityTest {

    /**
     * A fresh host is built on each call and the intent made by start is taken from its shadow.
     * The bean therefore reaches the detail screen only through that intent.
     */
    private fun open(bean: FeedBackBean): FeedBackDetailActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FeedBackDetailActivity.Companion().start(host, bean)
        val intent: Intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(FeedBackDetailActivity::class.java, intent).setup().get()
    }

    /**
     * replyState may be null by its type. In these tests 1 means replied and 0 means unreplied.
     * imageSize 2 matches the two comma-separated URLs in images.
     */
    private fun bean(state: Int?) = FeedBackBean().apply {
        content = "结算没到账"
        createTime = "2026-12-01 10:00"
        replyTime = "2026-12-02 09:30"
        replyState = state
        replyContent = "已处理"
        imageSize = 2
        images = "http://127.0.0.1/a.png,http://127.0.0.1/b.png"
    }

    @Test
    fun repliedFeedbackShowsQuestionAnswerAndImages() {
        val b = open(bean(1)).mBinding
        assertEquals("问题：结算没到账", b.tvQuestion.text.toString())
        assertEquals("2026-12-01 10:00", b.tvCreateTime.text.toString())
        assertEquals("2026-12-02 09:30", b.tvReplyTime.text.toString())
        assertEquals("回复：已处理", b.tvAnswerContent.text.toString())
        assertEquals("状态：已回复", b.tvAnswerState.text.toString())
        assertEquals(View.VISIBLE, b.layoutAnswer.visibility)
        // There is one grid cell per URL in images.
        assertEquals(2, b.rvImages.adapter!!.itemCount)
    }

    @Test
    fun unrepliedFeedbackHidesTheAnswerAndWithoutImagesHasNoGrid() {
        // imageSize is 0 while images still holds two URLs, and no adapter is set. So imageSize,
        // not the URL list, decides whether the grid appears.
        val b = open(bean(0).apply { imageSize = 0 }).mBinding
        assertEquals("状态：未回复", b.tvAnswerState.text.toString())
        assertEquals(View.GONE, b.layoutAnswer.visibility)
        assertNull(b.rvImages.adapter)
    }
}
