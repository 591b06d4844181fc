package com.veldeza.wangpayagent

import android.os.Looper
import java.time.Duration
import com.veldeza.agentserver.AgentServer
import com.veldeza.wangpayagent.bean.LoginInfo
import com.veldeza.wangpayagent.network.api.UserApi
import com.zt.commonlib.ext.mmkvGet
import com.zt.commonlib.utils.MD5Utils
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Base of the tests that talk to the agent API: one server stand-in for all, the app pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    companion object {
        val server: AgentServer by lazy {
            System.setProperty("agentserver.today", "2026-12-16")
            AgentServer.start(0)
        }
    }

    @Before
    fun pointAppAtServer() {
        System.setProperty("agent.server.url", "http://127.0.0.1:${server.port()}")
    }

    /** Runs the main looper, its clock going with real time (animations, delayed posts), until check holds; server answers arrive on other threads. */
    fun waitFor(seconds: Int = 10, check: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** Logs in as LoginActivity does and keeps the session, for tests that start behind login. */
    fun login(user: String = "13800000001", password: String = "123456"): LoginInfo = runBlocking {
        UserApi.userLoginScope(user, MD5Utils.getUpperCaseStringMD5(password), "Android", "", "", "", "true").also {
            mmkvGet().encode("userId", it.id)
            mmkvGet().encode("sessionId", it.sessionId)
        }
    }
}
