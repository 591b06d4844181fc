package com.veldeza.wangpayagent.config

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.hjq.toast.Toaster
import com.veldeza.wangpayagent.bean.LoginInfo
import com.veldeza.wangpayagent.bean.UserInfo
import com.veldeza.wangpayagent.network.api.UserApi
import com.zt.commonlib.base.ResponseThrowable
import com.zt.commonlib.ext.mmkvGet
import kotlinx.coroutines.launch

private const val KEY_USER_INFO = "extra_user_info"
private const val KEY_SWITCH_USERS = "switch_users"

/** Forgets the logged-in session and user; the accounts kept for switching stay. */
fun configLoginOut() {
    mmkvGet().removeValueForKey("userId")
    mmkvGet().removeValueForKey("sessionId")
    mmkvGet().removeValueForKey(KEY_USER_INFO)
}

/** The accounts logged in on this device, most recent first. */
fun configGetSwitchUsers(): MutableList<LoginInfo> =
    mmkvGet().decodeString(KEY_SWITCH_USERS)?.let { JSON.parseArray(it, LoginInfo::class.java) } ?: mutableListOf()

/** Puts the account first in the switch list, replacing an older entry of the same id. */
fun configSetSwitchUser(info: LoginInfo) {
    val users = configGetSwitchUsers().filter { it.id != info.id }.toMutableList()
    users.add(0, info)
    mmkvGet().encode(KEY_SWITCH_USERS, JSON.toJSONString(users))
}

/** Drops the account from the switch list. */
fun configRemoveSwitchUser(info: LoginInfo) {
    mmkvGet().encode(KEY_SWITCH_USERS, JSON.toJSONString(configGetSwitchUsers().filter { it.id != info.id }))
}

/** Whether the user takes push notifications (the notification switch), sent at login. */
fun configUserPi(): Boolean = mmkvGet().decodeBool("push_switch", true)

/** The user last loaded from the server, or null. */
fun configGetUserInfo(): UserInfo? = mmkvGet().decodeString(KEY_USER_INFO)?.let { JSON.parseObject(it, UserInfo::class.java) }

/** Loads the user from the server, keeps it, and hands it to block; a failure is shown as a toast. */
fun configUserInfoByNet(owner: FragmentActivity, block: (UserInfo) -> Unit) {
    owner.lifecycleScope.launch {
        try {
            val info = UserApi.userInfoScope()
            mmkvGet().encode(KEY_USER_INFO, JSON.toJSONString(info))
            block(info)
        } catch (e: Exception) {
            Toaster.show(ResponseThrowable.of(e).errorMsg)
        }
    }
}
