/*
 * Checks the API layer against the local server: the session carried by calls, server error codes
 * and messages surfacing as ResponseThrowable, a null result reaching the caller, and a refused
 * session sending the main screen to login.
 */
package com.veldeza.wangpayagent.network

import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.network.api.UserApi
import com.veldeza.wangpayagent.ui.login.LoginActivity
import com.veldeza.wangpayagent.ui.main.MainActivity
import com.zt.commonlib.ext.mmkvGet
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.zt.commonlib.base.ResponseThrowable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NetworkTest : ServerTest() {

    /**
     * Returns the ResponseThrowable the block throws; a normal return turns into an
     * AssertionError, which like any other exception escapes the catch.
     */
    private fun failure(block: suspend () -> Unit): ResponseThrowable =
        runBlocking { try { block(); throw AssertionError("no failure") } catch (e: ResponseThrowable) { e } }

    @Test
    fun sessionGoesWithEveryCallUntilLogout() {
        // With no session yet the call fails with 401; after loginOut the same call fails with 401
        // again.
        assertEquals(401, failure { UserApi.userInfoScope() }.errorCode)
        login()
        assertEquals("13800000001", runBlocking { UserApi.userInfoScope() }.phoneNum)
        runBlocking { UserApi.loginOut() }
        assertEquals(401, failure { UserApi.userInfoScope() }.errorCode)
    }

    @Test
    fun serverMessageAndNullableResultReachTheCaller() {
        val wrong = failure { UserApi.userLoginScope("13800000001", "00", "Android", "", "", "", "") }
        assertEquals(1, wrong.errorCode)
        assertEquals("用户名或密码错误", wrong.errorMsg)
        login("13800000003", "888888")
        assertNull("a non-OEM agent has no institution", runBlocking { UserApi.oemInstitutionAuth() })
    }

    @Test
    fun aRefusedSessionSendsTheUserToLogin() {
        // A session id the server does not know, set before MainActivity starts so its first
        // request carries it.
        mmkvGet().encode("sessionId", "stale")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // peek leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
