/*
 * Walks the user info screen for the default logged-in agent: the profile fields, the update check
 * that must save an APK into the cache, and logout. After logout it writes the old session id back
 * into MMKV and calls the user info API directly. The expected 401 shows that the server ended the
 * session, not only that the app dropped it.
 */
package com.veldeza.wangpayagent.ui.user

import android.view.View
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.network.api.UserApi
import com.veldeza.wangpayagent.ui.login.LoginActivity
import com.zt.commonlib.base.ResponseThrowable
import com.zt.commonlib.ext.mmkvGet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class UserInfoActivityTest : ServerTest() {
    @Test
    fun showsTheUserDownloadsTheUpdateAndLogoutEndsTheSession() {
        // The session id is kept so it can be written back after logout.
        val session = login().sessionId
        val a = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        waitFor { a.mBinding.tvUserName.text.isNotEmpty() }
        assertEquals("13800000001", a.mBinding.tvPhone.text.toString())
        assertEquals("an OEM agent's level is named by its institution", "金牌服务商", a.mBinding.tvAgentType.text.toString())

        a.mBinding.checkUpdate.performClick()
        // The file goes to the external cache when there is one, and to the internal cache
        // otherwise.
        val apk = File(a.externalCacheDir ?: a.cacheDir, "appupdate_1.2.0.apk")
        waitFor { apk.exists() }

        a.mBinding.logout.performClick()
        // The logout confirmation is looked up through the window's decor view, and it exists only
        // after the tap has been handled.
        waitFor { a.window.decorView.findViewById<View>(R.id.tv_confirm) != null }
        a.window.decorView.findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        mmkvGet().encode("sessionId", session)
        // The block returns the thrown ResponseThrowable, or null if the call succeeds, in which
        // case the !! below fails.
        val refused = runBlocking { try { UserApi.userInfoScope(); null } catch (e: ResponseThrowable) { e } }
        assertEquals(401, refused!!.errorCode)
    }
}
