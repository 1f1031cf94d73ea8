/*
 * Keeps an in-memory map of NIM user profiles keyed by account, filled from two sources:
 * fetchUserInfo requests and pushed user-info updates. initUserInfo registers the update observer,
 * then reads the UserService's allUserInfo list and requests those accounts again in batches of at
 * most 150. Successful results and pushes both go through cacheUserInfos. getUserInfo only reads
 * the map.
 */
package com.dalsalor.yiyuan.nim.user

import android.util.Log
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.UserServiceObserve
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import java.util.concurrent.ConcurrentHashMap

class UserInfoManager {
    companion object {
        /**
         * Renames the property's JVM getter so it does not clash with the explicit getInstance()
         * function below, which has the same JVM signature.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserInfoManager() }

        fun getInstance(): UserInfoManager = instance
    }

    private val userInfoMap: ConcurrentHashMap<String, NimUserInfo> = ConcurrentHashMap()
    private val maxBatchSize = 150

    /**
     * The same observer instance is passed when registering and unregistering, so
     * setObserve(false) removes exactly what setObserve(true) added. Null or empty pushes are
     * ignored.
     */
    private val userInfoObserver: Observer<List<NimUserInfo>> =
        Observer { list ->
            if (list != null && list.isNotEmpty()) {
                cacheUserInfos(list)
            }
        }

    /**
     * After login: listens for user info changes and loads every known user's info.
     */
    fun initUserInfo() {
        // The observer is registered before the fetches start, so updates pushed while they are in
        // flight are cached too.
        registerObserver()
        fetchAllUserInfo()
    }

    // 获取所有的用户信息
    fun fetchAllUserInfo(){
        val allUserInfo = NIMClient.getService(UserService::class.java).allUserInfo
        try {
            Log.e("UserInfoManager", "size=${allUserInfo.size}")
            if (allUserInfo.size > maxBatchSize) {
                // The batch count is the size divided by maxBatchSize, rounded up. For example,
                // 320 accounts give 2 plus 1 for the remainder, so the batches cover [0,150),
                // [150,300) and [300,320).
                var num = allUserInfo.size / maxBatchSize
                if (allUserInfo.size % maxBatchSize != 0) {
                    num += 1
                }
                var flag = 0
                for (i in 0 until num) {
                    var index = maxBatchSize * (i + 1)
                    index = if (index > allUserInfo.size) allUserInfo.size else index
                    if (index > flag) {
                        val accounts: MutableList<String> = ArrayList()
                        for (j in flag until index) {
                            accounts.add(allUserInfo[j].account)
                        }
                        flag = index
                        fetchUserInfos(accounts)
                    }
                }
            } else if (allUserInfo.isNotEmpty()) {
                val accounts = arrayListOf<String>()
                (0 until allUserInfo.size).forEach { i ->
                    accounts.add(allUserInfo[i].account)
                }
                fetchUserInfos(accounts)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fetchUserInfos(accounts: List<String>){
        Log.e("UserInfoManager", "accounts = ${accounts.size}")
        val fetchRequest =
            NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)

        fetchRequest.setCallback(object : RequestCallback<List<NimUserInfo>> {
            override fun onSuccess(user: List<NimUserInfo>?) {
                if (user != null && user.isNotEmpty()) {
                    cacheUserInfos(user)
                }
            }

            // A failed batch is dropped. Its accounts stay uncached until an update push or a
            // later fetch.
            override fun onFailed(code: Int) {

            }

            override fun onException(exception: Throwable?) {

            }
        })
    }

    fun getUserInfo(account: String): NimUserInfo? {
        // Returns null for any account that no fetch or update has cached yet. It never starts a
        // fetch.
        return userInfoMap[account]
    }

    fun setObserve(observe: Boolean){
        NIMClient.getService(UserServiceObserve::class.java)
            .observeUserInfoUpdate(userInfoObserver, observe)
    }

    // 注销用户信息有更新的观察者
    fun unregisterObserver() {
        setObserve(false)
    }

    // 注册用户信息有更新的观察者
    fun registerObserver() {
        setObserve(true)
    }

    // 缓存用户信息到本地
    fun cacheUserInfos(user: List<NimUserInfo>) {
        for (info in user) {
            userInfoMap[info.account] = info
        }
    }
}
