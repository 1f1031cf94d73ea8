/*
 * Process-wide lazy singleton that caches NIM user info by account and fetches team members for
 * the current session through ImMessageService. loadAllUserInfo fills the shared userInfoMap and
 * returns that same map to its caller.
 */
package com.dalsalor.yiyuan.main.chat.model.member

import android.annotation.SuppressLint
import app.nim.message.ImMessageService
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GroupMemberViewUtil {

    companion object {
        private val instanceHolder = lazy { GroupMemberViewUtil() }
        val instance: GroupMemberViewUtil by instanceHolder
    }

    /**
     * Shared cache keyed by account; entries are only added here, never replaced or removed.
     */
    val userInfoMap = HashMap<String?, NimUserInfo?>()

    @SuppressLint("LogNotTimber")
    suspend fun loadAllUserInfo(): Map<String?, NimUserInfo?>? = suspendCancellableCoroutine { continuation ->
        val userList: List<NimUserInfo?>? =
            NIMClient.getService(UserService::class.java).getAllUserInfo()
        // Null entries and entries without an account are skipped, and an account that is already
        // cached keeps its first value.
        userList?.takeIf { it.isNotEmpty() }?.forEach { nimUserInfo ->
            nimUserInfo?.account?.let { account ->
                if (!userInfoMap.containsKey(account)) {
                    userInfoMap[account] = nimUserInfo
                }
            }
        }

        // Resumes at once with the live map rather than a copy, so callers see later additions.
        continuation.resume(userInfoMap)
    }


    suspend fun queryGroupMembers(imMsg: ImMessageService?): MutableList<TeamMemberInfo>? {
        // Returns null when no service is given; otherwise asks the service for the members of the
        // session id that NimManager reports as current.
        return imMsg?.fetchTeamMembers(NimManager.instance.getCurrentSessionId())
    }


}
