/*
 * Checks bank-branch search: matching branches are listed, the keyword is put first in the saved
 * history, and the tapped branch is returned as the activity result. An empty keyword only shows a
 * toast. History is kept in MMKV under search_bank_history as a JSON string array.
 */
package com.veldeza.wangpayagent.ui.search

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import adapter.BankBranchAdapter
import com.alibaba.fastjson.JSON
import com.veldeza.wangpayagent.ServerTest
import com.zt.commonlib.ext.mmkvGet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SearchBankActivityTest : ServerTest() {

    /**
     * Logs in each time, then opens the search screen from the intent a host activity started.
     */
    private fun open(): SearchBankActivity {
        login()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SearchBankActivity.start(host)
        return Robolectric.buildActivity(SearchBankActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun keywordListsMatchingBranchesGoesFirstInHistoryAndTheChosenBranchIsReturned() {
        // Seeds 20 entries, k1 to k20. After a search the new keyword goes first and the list
        // stays at 20, so k20 drops: the result is 杭州 followed by k1 to k19.
        mmkvGet().encode("search_bank_history", JSON.toJSONString((1..20).map { "k$it" }))
        val a = open()
        a.mBinding.edtSearch.setText("杭州")
        a.mBinding.tvSearch.performClick()
        val rows = (a.mBinding.recyclerView.adapter as BankBranchAdapter).data
        waitFor { rows.isNotEmpty() }
        assertEquals(listOf("中国工商银行杭州西湖支行", "中国建设银行杭州滨江支行", "招商银行杭州分行营业部"), rows.map { it.branchName })
        assertEquals(listOf("杭州") + (1..19).map { "k$it" }, JSON.parseArray(mmkvGet().decodeString("search_bank_history"), String::class.java))

        // Position 1 is the second branch listed above. Its row must set RESULT_OK and put the
        // branch JSON under extra_bank_branch_chose.
        a.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val chosen = JSON.parseObject(shadowOf(a).resultIntent.getStringExtra("extra_bank_branch_chose"))
        assertEquals("105331000033", chosen.getString("unionBankNo"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun emptyKeywordOnlyShowsTheToast() {
        val a = open()
        a.mBinding.tvSearch.performClick()
        assertEquals("请输入银行名称", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, a.mBinding.recyclerView.visibility)
        // MMKV's decodeString gives null for a key never written, so an empty keyword must save no
        // history at all.
        assertEquals(null, mmkvGet().decodeString("search_bank_history"))
    }
}
