/*
 * Walks the channel screen with the server's seeded data. It checks the invite list's title total
 * and single row, paging that ends after an empty second page and a pull that replaces the list.
 * It then covers the sub-channel share screen with masked phone, QR code and share text, and that
 * screen rebuilt under a different account.
 */
package com.veldeza.wangpayagent.ui.channel

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import adapter.ChannelAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.findText
import com.veldeza.wangpayagent.ui.account.SwitchNewAccountActivity
import com.zt.commonlib.ext.mmkvGet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ChannelActivityTest : ServerTest() {

    @Test
    fun inviteListShowsServerTotalAndSubChannelCodeSharesTheUsersLink() {
        login("13800000001", "123456")
        // A bare host activity exists only to call launch; its started intent then builds the
        // channel screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ChannelActivity.launch(host)
        val channel = Robolectric.buildActivity(ChannelActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rows = (channel.mBinding.recyclerView.adapter as ChannelAdapter).data
        waitFor { rows.isNotEmpty() }
        // The title shows the server's invite total, here a single invitee.
        assertEquals("总邀请1人", channel.tvToolbarTitle!!.text.toString())
        val row = rows.single()
        assertEquals("the invitee's own level alias", "13800000002" to "银牌服务商", row.phoneNum to row.agentLevelName)
        val loadMore = (channel.mBinding.recyclerView.adapter as ChannelAdapter).loadMoreModule
        waitFor { loadMore.loadMoreStatus == LoadMoreStatus.End } // page 2 came back empty
        var replaced = false // a pull reloads page 1 in place of the list (setList), not a next page
        // onChanged fires on notifyDataSetChanged, which a whole-list replacement triggers;
        // appended pages notify a range instead and leave replaced false.
        channel.mBinding.recyclerView.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { replaced = true }
        })
        // autoRefresh plays the header animation and then calls the screen's refresh listener, as
        // a pull would.
        channel.mBinding.refreshLayout.autoRefresh()
        waitFor { replaced }

        channel.mBinding.inviteButton.performClick()
        // The invite button opens a popup; its option is found by text under the content view and
        // tapped.
        findText(channel.findViewById(android.R.id.content), "子渠道邀请码")!!.performClick()
        val share = Robolectric.buildActivity(ChannelImageShareActivity::class.java, shadowOf(channel).nextStartedActivity).setup().get()
        // The phone appears masked, with its middle four digits starred, once the user's data has
        // loaded.
        waitFor { share.mBinding.phoneText.text.toString() == "138****0001" }
        assertNotNull(share.mBinding.qrCodeImage.drawable)
        share.mBinding.shareButton.performClick()
        // The started intent is the chooser from ShareHelper; the send intent sits inside it under
        // EXTRA_INTENT.
        val sent = shadowOf(share).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is the masked phone, a space, then the link, whose query ends with the invite
        // type and the current user's id.
        assertTrue(text, text.startsWith("138****0001 ") && text.endsWith("invitationType=2&agenterUserId=10001"))

        val add = Robolectric.buildActivity(SwitchNewAccountActivity::class.java).setup().get() // switch to another account
        add.mBinding.etAccount.setText("13800000002")
        add.mBinding.etPassword.setText("123456")
        add.mBinding.btnSubmit.performClick()
        waitFor { mmkvGet().decodeLong("userId") == 10002L }
        // Reuses the first share screen's intent, so any difference comes from the new session and
        // not from the extras.
        val again = Robolectric.buildActivity(ChannelImageShareActivity::class.java, share.intent).setup().get()
        waitFor { again.mBinding.phoneText.text.toString() == "138****0002" }
        again.mBinding.shareButton.performClick()
        val other = shadowOf(again).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link now carries 10002, so the user id is read from the current session rather than
        // kept from the earlier screen.
        assertTrue(other, other.startsWith("138****0002 ") && other.endsWith("agenterUserId=10002"))
    }
}
