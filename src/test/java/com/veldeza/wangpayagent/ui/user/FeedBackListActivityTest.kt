/*
 * Exercises the feedback list against the server. The first test files a feedback with one picked
 * picture through FeedBackNewActivity, then finds it in the list and in its detail. The second
 * adds ten feedbacks through CommonApi and pages through the list until load-more ends. Each test
 * logs in as an agent whose existing feedback count the assertions rely on: none in the first, one
 * in the second.
 */
package com.veldeza.wangpayagent.ui.user

import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.bean.FeedBackBean
import com.veldeza.wangpayagent.network.api.CommonApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

class FeedBackListActivityTest : ServerTest() {
    @Suppress("UNCHECKED_CAST")
    private fun rows(a: FeedBackListActivity) = a.mBinding.recyclerView.adapter as BaseQuickAdapter<FeedBackBean, *>

    @Test
    fun newFeedbackAppearsInTheListAndItsDetail() {
        login("13800000003", "888888")
        val list = Robolectric.buildActivity(FeedBackListActivity::class.java).setup()
        // customList gets a value once the first answer arrives, even when that answer holds no
        // rows.
        waitFor { list.get().viewModel.customList.value != null }
        assertTrue("none yet: the server's -1 shows an empty list", rows(list.get()).hasEmptyView())

        list.get().mBinding.btnBottom.performClick()
        val add = Robolectric.buildActivity(FeedBackNewActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        add.mBinding.etTitle.setText("二维码")
        add.mBinding.etContent.setText("收款码扫不出来")
        val images = add.mBinding.rvImages
        // The first cell of the image grid is the trigger. Picking one file must grow the grid
        // from one cell to two.
        pickFromAlbum(add, images.findViewHolderForAdapterPosition(0)!!.itemView, File(add.cacheDir, "a.png").apply { writeBytes(byteArrayOf(1, 2)) })
        waitFor { images.adapter!!.itemCount == 2 }
        add.mBinding.btnSubmit.performClick()
        // Each poll moves the main looper forward by one second so delayed tasks run, until the
        // new-feedback screen finishes.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); add.isFinishing }

        // The list screen stayed open, so pausing and resuming it is what reloads the rows and
        // brings in the new one.
        list.pause().resume()
        waitFor { rows(list.get()).data.size == 1 }
        rows(list.get()).apply { assertEquals("二维码", data[0].title) }
        list.get().mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(FeedBackDetailActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        assertEquals("问题：收款码扫不出来", detail.mBinding.tvQuestion.text.toString())
        // One picked picture gives one image cell in the detail.
        assertEquals(1, detail.mBinding.rvImages.adapter!!.itemCount)
    }

    @Test
    fun pagesAppendUntilThePastTheLastComesBackEmpty() {
        login("13800000002", "123456") // one seeded feedback
        // Ten added on top of the one seeded make eleven. The last one added, 标题9, must come
        // first.
        runBlocking { repeat(10) { CommonApi.addFeedBack("标题$it", "内容$it", "") } }
        val a = Robolectric.buildActivity(FeedBackListActivity::class.java).setup().get()
        // A page holds ten rows, so the eleventh row waits for page two.
        waitFor { rows(a).data.size == 10 }
        assertEquals("newest first", "标题9", rows(a).data[0].title)
        val more = rows(a).loadMoreModule
        // Forcing load-more fetches page two with the one remaining row. The next request returns
        // nothing, which must set the status to End and leave the count at eleven.
        more.loadMoreToLoading()
        waitFor { rows(a).data.size == 11 }
        more.loadMoreToLoading()
        waitFor { more.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(11, rows(a).data.size)
    }
}
