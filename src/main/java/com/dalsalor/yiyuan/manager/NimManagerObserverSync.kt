/*
 * Logs the time elapsed since getLoginSyncBeginTime() and the current account, runs
 * nimManagerSyncTask on the main dispatcher, starts group sessions and user info, then runs the
 * numbered steps, ending by marking data sync complete.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.nim.user.UserInfoManager
import com.dalsalor.yiyuan.utils.AppLogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NimManager.observerSync() {
    AppLogUtil.log("NimManager", " -------- 耗时:${System.currentTimeMillis() - getLoginSyncBeginTime()} -------- ")
    AppLogUtil.log("NimManager", "当前云信账号 --> accid:${getAccount()}")
    // withContext suspends until the task returns, so every later step runs after it.
    withContext(Dispatchers.Main) { nimManagerSyncTask() }
    GroupSessionManager.getInstance().start()
    UserInfoManager.getInstance().initUserInfo()
    // 1.加载群列表信息
    NewAitMessageManager.loadAllGroupTeam()
    // 2.注册消息前事件回调
    NewAitMessageManager.registerSessionListener()
    // 3.过滤存在免打扰设置的群列表
    setupDisturbFilterFor()
    // 4.标记数据同步完成
    setDataSyncCompletedFor(true)
}
