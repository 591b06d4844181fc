/*
 * Drives the study center screens through Robolectric after logging in. Each test launches a page
 * through StudyCenterActivity.start from a bare host activity, builds the started intent into a
 * real activity, and polls its RecyclerView adapter until the rows arrive. The first test checks
 * that pages 1, 2, 3 and 5 each list two items and that a tap opens either the video detail or a
 * page address. The second follows one video from the detail screen's download button, through the
 * page-4 download list, into the local player.
 */
package com.veldeza.wangpayagent.ui.study

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.bean.StudyNewsBean
import com.zt.commonlib.network.download.DownloadManager
import com.zt.commonlib.network.download.DownloadTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class StudyCenterActivityTest : ServerTest() {
    /**
     * A plain AppCompatActivity, built once per test instance on first use, only acts as the
     * caller whose started intents its shadow captures.
     */
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * The page goes through the companion's start, so the intent carries whatever extras start
     * sets. Each call pops the host's next started intent, so every call must follow exactly one
     * start made on host.
     */
    private fun open(pageFrom: Int): StudyCenterActivity {
        StudyCenterActivity.Companion.start(host, pageFrom)
        return Robolectric.buildActivity(StudyCenterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * The cast does not check the element type, so the caller names it: news pages are read as
     * StudyNewsBean, while page 4 is read as DownloadTask.
     */
    private fun <T> StudyCenterActivity.list() = requireViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<T, *>

    @Test
    fun eachPageListsItsKindAndOpensItsItems() {
        login()
        // Each pair is a page number and its two titles in list order. Page 4 is not in this list
        // because it shows downloads, not news.
        for ((page, titles) in listOf(1 to "商户进件操作演示,收款码推广技巧", 2 to "移动支付行业月报,支付新规解读",
                3 to "商户推广手册,费率说明文档", 5 to "如何拜访新商户,提升商户活跃度")) {
            val a = open(page)
            // Rows load asynchronously, so the test waits for both before it compares the titles.
            waitFor { a.list<StudyNewsBean>().data.size == 2 }
            assertEquals(titles, a.list<StudyNewsBean>().data.joinToString(",") { it.newsTitle })
            // The test taps the second row. Its address must end in study-<page>02.html, so page 3
            // gives /pages/study-302.html.
            a.requireViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val next = shadowOf(a).nextStartedActivity
            // Page 1 holds videos and opens VideoDetailActivity. The other pages pass the item's
            // page address in the url extra.
            if (page == 1) assertEquals(VideoDetailActivity::class.java.name, next.component!!.className)
            else assertTrue(next.getStringExtra("url")!!.endsWith("/pages/study-${page}02.html"))
        }
    }

    @Test
    fun aDownloadedVideoIsListedAndPlaysInTheLocalPlayer() {
        login()
        val videos = open(1)
        waitFor { videos.list<StudyNewsBean>().data.isNotEmpty() }
        // The first video is tapped, and its title must appear on the detail screen before the
        // download starts.
        videos.requireViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(videos).nextStartedActivity).setup().get()
        assertEquals("商户进件操作演示", detail.mBinding.tvTitle.text.toString())
        detail.mBinding.btnDownload.performClick()

        // Page 4 lists DownloadTask rows. Waiting until the first one is done makes sure the file
        // is complete before its name and content are read.
        val downloads = open(4)
        waitFor { downloads.list<DownloadTask>().data.firstOrNull()?.done == true }
        val item = downloads.requireViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        // The name is the title plus the extension taken from the last segment of the video URL.
        assertEquals("商户进件操作演示.mp4", item.requireViewById<TextView>(R.id.tv_name).text.toString())
        val task = DownloadManager.getInstance().tasks().first()
        // The file on disk must hold exactly the text the server serves for this video.
        assertEquals("视频: 商户进件操作演示", File(task.path).readText())
        item.performClick()
        val local = Robolectric.buildActivity(VideoLocalActivity::class.java, shadowOf(downloads).nextStartedActivity).setup().get()
        // The player starts without a tap, so its start button already shows the pause label.
        assertEquals("playing on its own", "暂停", (local.mBinding.videoPlayer.startButton as TextView).text.toString())
        // View heights stay zero until layout has run, so the test waits for the button to be laid
        // out before it compares heights.
        waitFor { local.mBinding.videoPlayer.startButton.height > 0 }
        assertTrue("the player fills the screen below the status bar", local.mBinding.videoPlayer.height > local.mBinding.statusBarView.height)

        // a URL whose last segment has no extension names the file by the title alone
        val bare = videos.list<StudyNewsBean>().data[1].apply { newsResUrl = newsResUrl.substringBeforeLast('.') }
        // The edited bean is handed straight to start from host, with no list tap. data[1] is the
        // second video.
        VideoDetailActivity.start(host, bare)
        Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get().mBinding.btnDownload.performClick()
        // The task is picked by the bean's id, because the task from the first download is still
        // in the manager.
        assertEquals("收款码推广技巧", DownloadManager.getInstance().tasks().first { it.id == bare.id }.fileName)
    }
}
