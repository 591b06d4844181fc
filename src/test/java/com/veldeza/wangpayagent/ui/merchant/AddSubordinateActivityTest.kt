/*
 * Creates a distributor through the add-subordinate form while logged in. It then logs in as the
 * new account and checks which parent the server recorded for it. Fields are filled by zipping
 * binding getters with values in order. Both lists must keep the same order, and `zip` silently
 * drops any unpaired entries.
 */
package com.veldeza.wangpayagent.ui.merchant

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.network.api.UserApi
import com.veldeza.wangpayagent.ui.merchant.fragment.AddDistributorFragment
import databinding.FragmentAddDistributorBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class AddSubordinateActivityTest : ServerTest() {
    @Test
    fun distributorCreatedHereLogsInBelowItsCreator() {
        login()
        val host = open(AppCompatActivity::class.java)
        AddSubordinateActivity.start(host)
        val screen = host.openNext() as AddSubordinateActivity
        val form = (screen.supportFragmentManager.fragments[0] as AddDistributorFragment).mBinding
        // The last four digits come from the nanosecond clock, so reruns against one server
        // usually get a fresh user name. For example, nanoTime ending in 0042 gives 13700000042.
        val phone = "1370000" + (System.nanoTime() % 10000).toString().padStart(4, '0')
        listOf<(FragmentAddDistributorBinding) -> TextView>({ it.etUserName }, { it.etPassWord }, { it.etLegalPersonName }, { it.etCompanyName },
            { it.etBankName }, { it.etBankLocation }, { it.etBankAccountName }, { it.etBankAccountNo })
            .zip(listOf(phone, "pw2468", "孙立", "杭州立新商贸有限公司", "招商银行", "杭州", "杭州立新商贸有限公司", "6225880112345678"))
            .forEach { (field, value) -> field(form).text = value }
        form.btnCompanyType.performClick()
        // The company-type choices appear only after the click, so the tap runs inside waitFor
        // instead of straight after it.
        waitFor { screen.tap("个体工商户"); true }
        assertEquals("个体工商户", form.btnCompanyType.text.toString())
        form.btnSubmit.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "创建成功" }
        login(phone, "pw2468")
        // Logged in as the new account, its parent agent id must be 10001, which is the id the
        // test expects for the creating account.
        assertEquals(10001L, runBlocking { UserApi.userAgentInfoScope() }.parentAgenterUserId)
    }
}
