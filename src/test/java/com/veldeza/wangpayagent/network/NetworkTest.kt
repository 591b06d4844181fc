package com.veldeza.wangpayagent.network

import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.network.api.UserApi
import com.zt.commonlib.base.ResponseThrowable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NetworkTest : ServerTest() {

    private fun failure(block: suspend () -> Unit): ResponseThrowable =
        runBlocking { try { block(); throw AssertionError("no failure") } catch (e: ResponseThrowable) { e } }

    @Test
    fun sessionGoesWithEveryCallUntilLogout() {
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
}
