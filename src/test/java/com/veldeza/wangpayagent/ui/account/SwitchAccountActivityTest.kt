/*
 * Exercises the saved-accounts screen against the local server: adding a second account through
 * the add screen, switching between saved accounts by tapping rows, and removing accounts with a
 * row's logout button. Helpers build the list activity, return a row view after a frame, read the
 * saved user names in order and save an account after a real login.
 */
package com.veldeza.wangpayagent.ui.account

import android.os.Looper
import android.view.View
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.config.configGetSwitchUsers
import com.veldeza.wangpayagent.config.configSetSwitchUser
import com.veldeza.wangpayagent.network.api.UserApi
import com.veldeza.wangpayagent.ui.login.LoginActivity
import com.veldeza.wangpayagent.ui.main.MainActivity
import com.zt.commonlib.ext.mmkvGet
import com.zt.commonlib.utils.MD5Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SwitchAccountActivityTest : ServerTest() {
    /**
     * Each call builds a fresh activity, so its list reflects the saved accounts at that moment.
     */
    private fun open() = Robolectric.buildActivity(SwitchAccountActivity::class.java).setup().get()
    private fun row(a: SwitchAccountActivity, i: Int): View {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame lays the list out
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which the
        // !! turns into a failure.
        return a.mBinding.rvAccount.findViewHolderForAdapterPosition(i)!!.itemView
    }
    private fun names() = configGetSwitchUsers().map { it.userName }
    /**
     * login also stores userId and sessionId, so the last account kept is the current session; the
     * hashed password is set on the result before it goes to configSetSwitchUser.
     */
    private fun keep(user: String, password: String) = configSetSwitchUser(login(user, password).apply { userPassword = MD5Utils.getUpperCaseStringMD5(password) })

    @Test
    fun secondAccountCanBeAddedAndSwitchedTo() {
        // Logs in through the real screen, agreement ticked, so the first account is recorded by
        // the app rather than by the test.
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().mBinding.apply {
            imageCheck.performClick()
            textUserName.setText("13800000001")
            textUserPassword.setText("123456")
            buttonLogin.performClick()
        }
        // 13800000001 is user 10001 on this server; userId changes only after the login answer
        // arrives.
        waitFor { mmkvGet().decodeLong("userId") == 10001L }
        val list = open()
        list.mBinding.tvAddAccount.performClick()
        // The add screen is built from the intent the list started, so it receives whatever extras
        // the list put on it.
        val add = Robolectric.buildActivity(SwitchNewAccountActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        add.mBinding.etAccount.setText("13800000002")
        add.mBinding.etPassword.setText("123456")
        add.mBinding.btnSubmit.performClick()
        waitFor { mmkvGet().decodeLong("userId") == 10002L }
        // Three seconds of looper time let the add screen's delayed start of MainActivity fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, shadowOf(add).nextStartedActivity.component!!.className)
        // Newest first: the added account leads and the first login follows.
        assertEquals(listOf("13800000002", "13800000001"), names())
        // Both the separate stored key and every saved entry are checked, so neither place holds
        // the typed password.
        assertTrue("no password is kept in the clear", mmkvGet().decodeString("user_pass") == null && configGetSwitchUsers().none { it.userPassword == "123456" })

        val again = open()
        // Row 1 is the older account; switching to it must leave a session the server accepts,
        // which the profile call below shows.
        row(again, 1).performClick()
        waitFor { mmkvGet().decodeLong("userId") == 10001L }
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertEquals("13800000001", runBlocking { UserApi.userInfoScope() }.phoneNum)
        row(open(), 1).performClick() // the account added on the add screen
        // Switching back proves the saved credentials of the added account still log in.
        waitFor { mmkvGet().decodeLong("userId") == 10002L }
    }

    @Test
    fun anotherAccountIsOnlyForgottenButTheCurrentOneLogsOutToLogin() {
        // Kept in this order, 13800000001 is the current session at row 0 and 13800000003 sits at
        // row 1.
        keep("13800000003", "888888")
        keep("13800000001", "123456")
        val a = open()
        // Logging out a row that is not current only drops it from the saved list; the current
        // session keeps working.
        row(a, 1).findViewById<View>(R.id.tv_logout)!!.performClick()
        assertEquals(listOf("13800000001"), names())
        assertEquals("the current session still works", "13800000001", runBlocking { UserApi.userInfoScope() }.phoneNum)
        // The list empties asynchronously, hence the wait before checking that the login screen
        // was started.
        row(a, 0).findViewById<View>(R.id.tv_logout)!!.performClick()
        waitFor { names().isEmpty() }
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
