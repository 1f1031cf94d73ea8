/*
 * Keeps the new-user gift state in a lazily created singleton. Creating it starts the first fetch,
 * whose result is published through LiveData and schedules a timed refetch at the next deadline.
 * Download reports and gift claims use the same HTTP server and feed back into that state: a
 * report triggers a refetch, and a successful claim sets isGet on the cached bean. Each request
 * keeps its Disposable in a field, so a later call can cancel it or be skipped while it is in
 * flight.
 */
package com.dalsalor.yiyuan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class NewUserGiftManager private constructor() {

    /**
     * Set while a gift fetch is in flight. fetchNewUserGift returns early while it is true, and
     * both the success and the error callbacks clear it.
     */
    private var loading = false
    private val giftLiveData = MutableLiveData<NewUserGiftBean>()
    val giftData: LiveData<NewUserGiftBean>
        get() = giftLiveData

    private var pendingGiftRequest: Disposable? = null
    private var downGameRequest: Disposable? = null
    private var drawGiftRequest: Disposable? = null

    // Must be initialized before the first request so the response callback can reschedule it
    private val refreshTask = Runnable { fetchNewUserGift() }

    init {
        fetchNewUserGift()
    }

    companion object {
        /**
         * The init block starts a fetch, so the first read of instance also sends the first
         * network request.
         */
        private val instanceLazy = lazy { NewUserGiftManager() }

        @JvmStatic
        val instance get() = instanceLazy.value
    }

    fun getNewUserGift(): LiveData<NewUserGiftBean> = giftData
    fun refreshNewUserGift() = fetchNewUserGift()
    fun receiveNewUserGift(): LiveData<BaseDataModel<Any>> = drawGift()

    fun resetGetStatus() {
        // If no gift has been loaded yet, this returns without refetching.
        val old = giftLiveData.value ?: return
        if (old.isGet) {
            // Clears a claimed gift for observers before the refetch posts fresh data.
            giftLiveData.postValue(null)
        }
        fetchNewUserGift()
    }

    fun fetchNewUserGift() {
        if (loading) return
        loading = true

        val params = HashMap<String, Any>()
        val buildGetParams = BasePresenter.buildGetParams(params)

        val observer = BTApp.getInstances().httpServer.grabNewGift(buildGetParams)

        pendingGiftRequest = observer.subscribe({
            if (it.isSuccess) {
                it.data?.initData()
                giftLiveData.postValue(it.data)

                val taskUtils = TaskUtils

                // Drops any earlier scheduled refresh so that only one timer is pending.
                taskUtils.mainHandler.removeCallbacks(refreshTask)
                val now = System.currentTimeMillis()
                // Schedules a refetch at bigEndTime if it is still ahead, otherwise at endTime.
                // With now 1000, bigEndTime 5000 and endTime 9000, the refresh runs after 4000 ms.
                // Once both times have passed, no refresh is scheduled.
                if (now < it.data.bigEndTime) {
                    taskUtils.postDelayed2(refreshTask, it.data.bigEndTime - now)
                } else if (now < it.data.endTime) {
                    taskUtils.postDelayed2(refreshTask, it.data.endTime - now)
                }
            } else {
                // Failed results are posted too, so observers still receive the response data.
                giftLiveData.postValue(it.data)
            }
            loading = false
        }, {
            loading = false
        })
    }

    fun hasDownloadedGame(): Boolean {
        val gift = giftLiveData.value ?: return false
        return gift.downStatus == 2
    }

    fun containsNotJoinGame(id: Int): Boolean {
        val gift = giftLiveData.value ?: return false
        gift.notJoinGameList.forEach {
            if (id == it.gameId) return true
        }
        return false
    }

    fun postDownGameEvent(id: Int?) {
        // Reported only while the task waits for a download (downStatus 1).
        if (giftLiveData.value?.downStatus != 1) {
            return
        }
        // A report goes out only when none is in flight, the id is present and the game is not in
        // notJoinGameList.
        val notPendingDownGameRequest = downGameRequest == null
        val idNotNull = id != null
        val notJoinGameDownload = id != null && !containsNotJoinGame(id)
        if (notPendingDownGameRequest && idNotNull && notJoinGameDownload) {
            //如果上报下载游戏请求未完成,则取消更新
            RxUtils.disposeIfNeeded(downGameRequest)

            val params = HashMap<String, Any?>()
            params.put("gameId", id)

            val observer = BTApp.getInstances().httpServer
                    .uploadDownGame(BasePresenter.buildPostBody(params))


            // On success the gift is refetched to pick up the new status. Either outcome clears
            // the field so a later event can report again.
            downGameRequest = observer.subscribe({ _ ->
                fetchNewUserGift()
                downGameRequest = null
            }, { _ ->
                downGameRequest = null
            })
        }
    }

    fun drawGift(): LiveData<BaseDataModel<Any>> {
        // Each call gets its own LiveData, which receives the server result or a failure model.
        val dataLiveData: MutableLiveData<BaseDataModel<Any>> = MutableLiveData()

        // Cancels a claim still in flight, so that earlier call's LiveData receives nothing.
        RxUtils.disposeIfNeeded(drawGiftRequest)

        val params = HashMap<String, Any?>()
        drawGiftRequest = BTApp.getInstances().httpServer
                .drawGift(BasePresenter.buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    drawGiftRequest = null
                    if (it.isSuccess) {
                        val gift = giftLiveData.value ?: return@subscribe
                        // Marks the cached bean in place without posting a new value to
                        // giftLiveData.
                        gift.isGet = true
                    } else {
                        GGSMD.reportNewTaskConditionsView(it.message)
                    }
                    dataLiveData.postValue(it)
                }, {
                    drawGiftRequest = null
                    dataLiveData.postValue(BaseDataModel.onFail(it.message))
                })

        return dataLiveData
    }

}
