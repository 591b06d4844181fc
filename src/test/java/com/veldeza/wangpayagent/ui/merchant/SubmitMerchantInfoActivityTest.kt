/*
 * Adds a merchant, finds it by keyword and fills in its application form, then reads back from the
 * server what was submitted. It also checks the no-result and approved-application search results.
 * Photos go through the real picker flow, with a faked gallery result, and each counts as uploaded
 * once its bean field holds an http URL. A second test checks how a long-term end date is
 * displayed and what is sent back.
 */
package com.veldeza.wangpayagent.ui.merchant

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.network.api.ShopApi
import com.veldeza.wangpayagent.ui.merchant.fragment.AddNewMerchantFragment
import com.veldeza.wangpayagent.ui.merchant.fragment.SubmitInfoFragment
import com.veldeza.wangpayagent.ui.search.SearchRecordActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class SubmitMerchantInfoActivityTest : ServerTest() {
    /**
     * Set in each test before photo runs, because photo taps and receives results on it.
     */
    private lateinit var screen: SubmitMerchantInfoActivity

    /** Taps view, goes past the example and picks file from the gallery; waits for the upload to land in the form. */
    private fun photo(view: View, file: File, landed: () -> String) {
        view.performClick()
        screen.tap("去拍照")
        screen.tap("从相册选择")
        // Answers the gallery request with the file's URI and RESULT_OK, as a picker app would.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The upload finishes asynchronously, so the wait lasts until the bean field is an http
        // URL.
        waitFor { landed().startsWith("http") }
    }

    @Test
    fun merchantAddedHereIsFoundAndItsFilledFormReachesTheServer() {
        login()
        val phone = "1360000" + (System.nanoTime() % 10000).toString().padStart(4, '0')
        // The name ends with the phone's last four digits. For example, phone 13600000042 gives a
        // name ending in 0042.
        val name = "南山花坊" + phone.takeLast(4)
        val host = open(AppCompatActivity::class.java)
        AddMerchantActivity.start(host)
        val add = (host.openNext() as AddMerchantActivity).supportFragmentManager.fragments[0] as AddNewMerchantFragment
        add.mBinding.etPhoneNum.text = phone
        add.mBinding.etBusinessName.text = name
        add.mBinding.etContactPersonName.text = "吴敏"
        add.mBinding.btnSubmit.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "添加成功" }

        SearchRecordActivity.start(host)
        val search = host.openNext() as SearchRecordActivity
        // The first four characters match every merchant this test has ever added, so the wait
        // below looks for the exact name.
        search.mBinding.etSearch.setText(name.take(4))
        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { views(search.mBinding.rvRecord).any { it is TextView && it.text == name } }
        search.tap(name)
        screen = search.openNext() as SubmitMerchantInfoActivity
        val form = (screen.supportFragmentManager.fragments[0] as SubmitInfoFragment).mBinding
        // A lambda, so each call reads the bean as it is at that moment.
        val bean = { screen.viewModel.mApplyOrderBean.get()!! }
        waitFor { form.etBusinessName.text.toString() == name }

        screen.mBinding.btnSubmit.performClick()
        // An empty form must be refused with a dialog asking for the licence photo.
        waitFor { ShadowDialog.getLatestDialog()?.let { d -> views(d.window!!.decorView).any { it is TextView && it.text == "请上传营业执照照片" } } == true }

        val picture = File.createTempFile("shop", ".jpg").apply { writeText("picture") }
        photo(form.businessLicencePhoto, picture) { bean().businessLicenceImage }
        photo(form.shopSignPhoto, picture) { bean().shopSignImage }
        photo(form.cashierDeskPhoto, picture) { bean().shopCashierDeskImage }
        // The first child of the shop-condition list is the slot that opens the picker.
        photo(form.rvShopCondition.getChildAt(0), picture) { bean().shopConditionImages }
        form.etBusinessRegistNumber.text = "92330106MA2H0001X"
        form.etBusinessAddress.text = "南山路12号"
        form.licenseType.performClick()
        screen.tap("个体户")
        form.alipayCategory.performClick()
        // The category list loads asynchronously, so the first pick is retried until its row
        // exists. The deeper levels follow.
        waitFor { runCatching { screen.pick("零售") }.isSuccess }
        screen.pick("专业零售")
        screen.pick("花店")
        form.businessStartDate.performClick()
        // Confirms the picker's default date. Only its format is checked at the end.
        screen.tap("确定")
        form.businessEndDate.performClick()
        screen.tap("长期有效")
        form.businessAddress.performClick()
        // Each region level loads after the previous pick, so every pick is retried.
        for (place in listOf("浙江省", "杭州市", "西湖区")) waitFor { runCatching { screen.pick(place) }.isSuccess }
        // The expected label drops the 省 and 市 suffixes of the picked names.
        waitFor { form.businessAddress.text.toString() == "浙江杭州西湖区" }
        assertEquals("个体户", form.licenseType.text.toString())
        assertEquals("花店", form.alipayCategory.text.toString())
        screen.mBinding.btnSubmit.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功，请等待审核" }

        val sent = runBlocking { ShopApi.applyOrderInfo(bean().shoperUserId) }
        // Compares the stored status, text fields, licence type, category code, end date and
        // district against the values the test expects for its choices.
        assertEquals(listOf(100, name, "92330106MA2H0001X", 4, "5992", "长期", 330106L, "南山路12号"), listOf(sent.orderStatus, sent.businessName,
            sent.businessRegistNumber, sent.businessLicenseType, sent.alipayCateCodeThree, sent.businessEndExpiryDate, sent.businessDistrictId, sent.businessAddress))
        // The start date depends on the day the test runs, so only its yyyy-MM-dd shape is
        // checked.
        assert(sent.businessStartExpiryDate.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) && sent.shopConditionImages.startsWith("http") && sent.shopSignImage.startsWith("http"))

        search.mBinding.etSearch.setText("无此商户") // no match: the no-data text
        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { views(search.mBinding.rvRecord).any { it is TextView && it.text == "暂无数据" } }

        // an approved application opens the merchant's details instead
        search.mBinding.etSearch.setText("西湖茶舍")
        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { views(search.mBinding.rvRecord).any { it is TextView && it.text == "杭州西湖茶舍有限公司" } }
        search.tap("杭州西湖茶舍有限公司")
        // Only checks that the detail screen was started, not that it opened.
        waitFor { shadowOf(search).peekNextStartedActivity()?.component?.className == MerchantDetailActivity::class.java.name }
    }

    @Test
    fun aLongTermEndDateShowsAsLongTermAndGoesBackAsTheDate() {
        login("13800000003", "888888")
        val host = open(AppCompatActivity::class.java)
        SubmitMerchantInfoActivity.start(host, 50009, 1)
        screen = host.openNext() as SubmitMerchantInfoActivity
        val form = (screen.supportFragmentManager.fragments[0] as SubmitInfoFragment).mBinding
        // Waits until the loaded long-term end date appears as 长期.
        waitFor { form.businessEndDate.text.toString() == "长期" }
        screen.mBinding.btnSubmit.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功，请等待审核" }
        // Read as a raw JSON tree so the field's exact string is compared. The server must receive
        // 2099-12-31 back, not 长期.
        val sent = Gson().toJsonTree(runBlocking { ShopApi.applyOrderInfo(50009) }).asJsonObject
        assertEquals("2099-12-31", sent["businessEndExpiryDate"].asString)
    }
}
