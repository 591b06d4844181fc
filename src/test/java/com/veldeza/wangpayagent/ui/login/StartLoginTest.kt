/*
 * Runs the first-start, login, application and password-reset screens against the local server.
 * Helpers build activities and follow the next started intent while checking its class. Others
 * flatten a view tree to find dialogs and list popups by text, pick cascading list entries by name
 * and fill in the login form. Each test sets stored flags or server state, taps and types, and
 * advances the main looper where screens delay their next step. It then checks dialogs, toasts,
 * stored values and started activities.
 */
package com.veldeza.wangpayagent.ui.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.dialog.PolicyDialog
import com.veldeza.wangpayagent.network.api.UserApi
import com.veldeza.wangpayagent.ui.main.MainActivity
import com.veldeza.wangpayagent.ui.splash.SplashActivity
import com.zt.commonlib.ext.mmkvGet
import com.zt.commonlib.utils.MD5Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Start, login, apply and forgotten password, through the screens and the server stand-in. */
class StartLoginTest : ServerTest() {
    /**
     * A getter, so each use takes the shadow of the main looper afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun <T : Activity> open(cls: Class<T>) = Robolectric.buildActivity(cls).setup().get()

    /**
     * Takes the queued intent, fails if there is none or it names a different class, and builds
     * that class with it.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Depth first, each parent before its children, starting with v itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /**
     * Only the most recent dialog is searched; an older dialog showing the text does not count.
     */
    private fun dialogShows(text: String) =
        ShadowDialog.getLatestDialog()?.let { d -> views(d.window!!.decorView).any { it is TextView && it.text.toString() == text } } == true

    /**
     * Each name is picked from the single ListView in the window at that moment, so every pick
     * must leave exactly one list showing the next level; an absent name throws.
     */
    private fun Activity.pick(vararg names: String) = names.forEach { name ->
        val list = views(window.decorView).filterIsInstance<ListView>().single()
        list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it) == name }, 0)
    }

    /**
     * Ticks the agreement box first unless agree is false, because login checks the agreement
     * before the phone.
     */
    private fun signIn(phone: String, password: String, agree: Boolean = true) = open(LoginActivity::class.java).apply {
        if (agree) mBinding.imageCheck.performClick()
        mBinding.textUserName.setText(phone)
        mBinding.textUserPassword.setText(password)
        mBinding.buttonLogin.performClick()
    }

    @Test
    fun firstStartAsksThePolicyAndAgreeingOpensLoginTwoSecondsLater() {
        val splash = open(SplashActivity::class.java)
        // On a first start the policy dialog sits in the splash window's own view tree and is
        // found by type.
        views(splash.window.decorView).filterIsInstance<PolicyDialog>().single().findViewById<View>(R.id.tv_agree)!!.performClick()
        assertTrue(mmkvGet().decodeBool("key_user_agreement"))
        // 1990 ms is just short of the two-second delay, so nothing has started; the next 10 ms
        // crosses it.
        looper.idleFor(Duration.ofMillis(1990))
        assertNull(shadowOf(splash).nextStartedActivity)
        looper.idleFor(Duration.ofMillis(10))
        next(splash, LoginActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun policyDisagreeClosesAndAnAgreedLoggedInStartGoesToMain() {
        val first = open(SplashActivity::class.java)
        views(first.window.decorView).filterIsInstance<PolicyDialog>().single().findViewById<View>(R.id.tv_disagree)!!.performClick()
        assertTrue(first.isFinishing)
        // A returning user who agreed, runs the current version code and has a user id, so no
        // policy dialog appears and main opens.
        mmkvGet().encode("key_user_agreement", true)
        mmkvGet().encode("next_app_version_code", AppUtils.getAppVersionCode())
        mmkvGet().encode("userId", 10001L)
        val splash = open(SplashActivity::class.java)
        assertTrue(views(splash.window.decorView).none { it is PolicyDialog })
        looper.idleFor(Duration.ofSeconds(2))
        next(splash, MainActivity::class.java)
    }

    @Test
    fun seededAccountLogsInAndOpensMain() {
        val login = signIn("13800000001", "123456")
        // The success dialog shows after the login answer arrives, by which time userId is stored.
        waitFor { dialogShows("登录成功") }
        assertEquals(10001L, mmkvGet().decodeLong("userId"))
        looper.idleFor(Duration.ofSeconds(2))
        next(login, MainActivity::class.java)
        assertTrue(login.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        signIn("13800000001", "000000")
        waitFor { dialogShows("用户名或密码错误") }
        // userId stays 0, so the failed login stored nothing.
        assertEquals(0L, mmkvGet().decodeLong("userId"))
    }

    @Test
    fun loginNeedsTheAgreementThenAPhoneAndSendsNothingBefore() {
        // Without the agreement the form is refused with a toast before anything is sent.
        val login = signIn("13800000001", "123456", agree = false)
        assertEquals("请先查看《服务协议》《隐私政策》并同意", ShadowToast.getTextOfLatestToast())
        login.mBinding.imageCheck.performClick()
        // The box now shows the agreed icon.
        assertEquals(R.mipmap.icon_check_agree, shadowOf(login.mBinding.imageCheck.drawable).createdFromResId)
        // With the agreement ticked, an empty phone is the next thing refused.
        login.mBinding.textUserName.setText("")
        login.mBinding.buttonLogin.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // Runs pending work first, so a request started by the tap would have shown its loading
        // dialog.
        looper.idle()
        assertNull("no request, so no loading dialog", ShadowDialog.getLatestDialog())
    }

    @Test
    fun anApplicationIsStoredAndTheSamePhoneIsThenRefused() {
        val apply = open(RegisterActivity::class.java)
        val b = apply.mBinding
        // The agreement is again checked before anything else.
        b.buttonApply.performClick()
        assertEquals("请先查看《服务协议》《隐私政策》并同意", ShadowToast.getTextOfLatestToast())
        b.textUserAgree.performClick()
        b.textAddress.performClick()
        // Province, city, district and street are picked in turn; the address text shows only the
        // first three.
        apply.pick("江苏省", "南京市", "鼓楼区", "宁海路街道")
        assertEquals("江苏省南京市鼓楼区", b.textAddress.text.toString())
        b.textExtend.setText("南京湖南路商行")
        b.textUserName.setText("周敏")
        // The phone number goes into textUserPassword, and the second submission below is refused
        // on that same number.
        b.textUserPassword.setText("13900000123")
        b.buttonApply.performClick()
        waitFor { dialogShows("申请成功!") }
        // Submitting the identical form again is refused, because the server already holds the
        // first application.
        b.buttonApply.performClick()
        waitFor { dialogShows("该手机号已提交过申请，请勿重复提交") }
    }

    @Test
    fun aForgottenPasswordIsChangedAndTheNewOneLogsIn() {
        val phone = "13800000002"
        // The finally block sets the password back to 123456 through the API, because the server
        // is shared by every test class and keeps its state between tests.
        try {
            val login = open(LoginActivity::class.java)
            login.mBinding.textUserName.setText(phone)
            login.mBinding.buttonToForget.performClick()
            val forget = next(login, ForgetPasswordActivity::class.java)
            val b = forget.mBinding
            // The phone typed on login is carried over to the reset screen.
            assertEquals(phone, b.textPhone.text.toString())
            waitFor { b.imageCaptcha.drawable != null }
            // The server returns the answer for the token this screen received, so the test can
            // type it.
            b.textImageCode.setText(server.imageCaptchaCode(forget.viewModel.imageCaptcha.value!!.imageCaptchaToken))
            b.buttonGetCode.performClick()
            // The SMS code is read back from the server once the screen has requested it.
            waitFor { server.lastSmsCode(phone) != null }
            b.textSmsCode.setText(server.lastSmsCode(phone))
            b.textNewPassword.setText("246810")
            b.buttonSubmit.performClick()
            waitFor { dialogShows("密码修改成功") }
            // Two seconds of looper time let the screen close after its success dialog.
            looper.idleFor(Duration.ofSeconds(2))
            assertTrue(forget.isFinishing)
            signIn(phone, "246810")
            waitFor { mmkvGet().decodeLong("userId") == 10002L }
        } finally {
            // Repeats the reset steps through the API in the screen's order: image captcha, SMS
            // code, then the new hashed password.
            runBlocking {
                val c = UserApi.findImageCaptcha()
                UserApi.findPassCaptcha(phone, c.imageCaptchaToken, server.imageCaptchaCode(c.imageCaptchaToken))
                UserApi.findPassWord(phone, MD5Utils.getUpperCaseStringMD5("123456"), server.lastSmsCode(phone))
            }
        }
    }
}
