/*
 * Fetches the game welfare label descriptions from the server once and publishes them through a
 * shared flow; later calls re-emit the cached list. The cache lives in the companion and is shared
 * by every instance, while each instance has its own flow. Callers collect getVersionInfo() first
 * and then call getVersionInfoData(). On failure a toast is shown on the main thread and nothing
 * is emitted.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.game.GameWelfareDescBean
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R
import app.common.ToastUtils2
import coroutine.CoroutineScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * 描述：游戏版本信息管理类
 *
 */
class GameVersionInfoManager {

    companion object {
        /**
         * This list is filled only after a successful fetch, and getCachedList hands out this same
         * object rather than a copy.
         */
        private var cachedList = mutableListOf<GameWelfareDescBean>()

        fun getCachedList(): List<GameWelfareDescBean> {
            return cachedList
        }
    }

    /**
     * There is no replay, so a collector that subscribes after an emit misses that value.
     */
    private val versionInfoFlow = MutableSharedFlow<List<GameWelfareDescBean>>(extraBufferCapacity = 1)
    private val sharedVersionInfo: SharedFlow<List<GameWelfareDescBean>> = versionInfoFlow

    fun getVersionInfo(): SharedFlow<List<GameWelfareDescBean>> {
        return sharedVersionInfo
    }

    /**
     * 获取游戏版本信息数据
     */
    fun getVersionInfoData() {
        if (cachedList.isNotEmpty()) {
            // tryEmit uses the one-slot extra buffer, so collectors already subscribed receive
            // the cached list.
            versionInfoFlow.tryEmit(cachedList)
            return
        }

        CoroutineScopes.getIOScope().launch {
            val map = hashMapOf<String, Any>("code" to "gameWelfareLabel")
            val server = BTApp.getInstances().httpServerKt
            // runCatching turns any thrown exception, such as a network or parsing error, into
            // null, which is reported as a generic system error.
            val versionInfoResult = runCatching { server.getGameWelfareDescs(BasePresenter.setGetParams(map)) }.getOrNull()
            if (versionInfoResult == null) {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showAppToast(ResExpFun.getString(R.string.system_error))
                }
                return@launch
            }

            val list = versionInfoResult.data

            // A failure reported by the server, or a missing data field, shows the server's
            // message instead.
            if (versionInfoResult.isFail || list == null) {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showAppToast(versionInfoResult.message)
                }

                return@launch
            }

            // Clearing and refilling keeps the object that getCachedList returned to earlier
            // callers.
            cachedList.clear()
            cachedList.addAll(list)
            versionInfoFlow.emit(list)
        }
    }
}
