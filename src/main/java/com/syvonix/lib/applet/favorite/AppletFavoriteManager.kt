/*
 * Keeps a process-wide cache of whether a user has favorited an applet, and calls the app store
 * API to read, set and clear that flag and to page through a user's favorites. Every request is
 * queued with Retrofit's enqueue, so results arrive later in callbacks, and callers learn of them
 * only through the onSuccess and onError lambdas they pass. On success, the state query, add and
 * remove paths each drop any cached record for the same user and app before adding a fresh one, so
 * findRecord finds the latest result. isFavorite only reads that cache, so it returns null until
 * one of those calls has succeeded for the pair.
 */
package com.syvonix.lib.applet.favorite

import appstore.api.AppStoreApiFactory
import com.syvonix.lib.applet.main.AppletSafetyChecker
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.favorite.req.AppletFavoriteStateChangeReq
import com.syvonix.lib.applet.modules.favorite.resp.AppletFavoriteStateChangeResp
import com.syvonix.lib.applet.modules.favorite.resp.AppletFavoriteStateResp
import com.syvonix.lib.applet.modules.favorite.resp.FavoriteAppletListResp
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.ApiResponse
import retrofit2.Call as ApiCall
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResponseWrapper
import com.syvonix.lib.applet.modules.favorite.FavoriteRecord
import java.util.Vector

/**
 * Singleton: the constructor is private, and the single instance is created on first access
 * through the lazy delegate, which is synchronized by default.
 */
class AppletFavoriteManager private constructor() {

    companion object {
        val instance by lazy { AppletFavoriteManager() }

        /**
         * Gives Java callers the same instance through a static method.
         */
        @JvmStatic
        fun getLazyInstance(): AppletFavoriteManager = instance
    }

    /**
     * Cache of favorite flags for each userId and appId pair, searched linearly by findRecord;
     * Vector synchronizes each single add, remove or iteration call.
     */
    private val favorites = Vector<FavoriteRecord>()

    /**
     * Reads only the cache and makes no network call. Returns null when either id is null or no
     * record exists, for example before fetchFavoriteState has succeeded for the pair.
     */
    fun isFavorite(userId: String?, appId: String?) = findRecord(userId, appId)?.favorite

    /**
     * 查询收藏状态
     *
     * 网络请求异步进行, 不阻塞调用线程
     */
    fun fetchFavoriteState(appContext: FinAppContext) {
        // 开发版不收藏
        if (AppletSafetyChecker.isDevApp(appContext.finAppInfo)
            || AppletSafetyChecker.isDebugApp(appContext.finAppInfo)
            || AppletSafetyChecker.isTestApp(appContext.finAppInfo)
        ) {
            // Development, debug and test builds get no state lookup, so isFavorite stays null for
            // them.
            return
        }

        // 如果关闭收藏了
        if (appContext.finAppConfig.uiConfig.isHideFavoriteMenu) {
            // When the host hides the favorite menu, the state is never queried.
            return
        }

        // Null ids become empty strings, so one isNotEmpty check covers both null and empty. If
        // either is missing, nothing is sent, and this method has no callback to report it.
        val userId = appContext.finAppConfig.userId ?: ""
        val appId = appContext.appId ?: ""
        if (userId.isNotEmpty() && appId.isNotEmpty()) {
            val finStoreConfig = appContext.finAppInfo.finStoreConfig
            // The store config is serialized to JSON and sent with the request, as in every other
            // request here.
            AppStoreApiFactory.getAppStoreApi().getFavoriteState(
                gSon.toJson(finStoreConfig),
                appId,
                userId
            ).enqueue(object : ApiCallback<ApiResponse<AppletFavoriteStateResp>> {

                override fun onFailure(call: ApiCall<ApiResponse<AppletFavoriteStateResp>>, t: Throwable) {
                    FLog.d("RestUtil", "request onFailure:${t.localizedMessage}")
                    t.localizedMessage
                }

                override fun onResponse(
                    call: ApiCall<ApiResponse<AppletFavoriteStateResp>>,
                    response: ApiResponseWrapper<ApiResponse<AppletFavoriteStateResp>>
                ) {
                    // A non-success HTTP status leaves the cache unchanged, and a success with
                    // null data also changes nothing.
                    if (response.isSuccessful) {
                        val body = (response.body() as ApiResponse<AppletFavoriteStateResp>).data
                        body?.let {
                            val favorite = it.isFavorite
                            val record = FavoriteRecord(userId, appId, favorite)
                            // Remove-then-add keeps one record per pair. For example, a cached
                            // (u1, a1, false) followed by a server reply of true leaves only (u1,
                            // a1, true).
                            findRecord(userId, appId)?.run {
                                favorites.remove(this)
                            }
                            favorites.add(record)
                        }
                    } else {
                        FLog.d("RestUtil", "response is not successful:$response")
                        // Prefers the parsed error message and falls back to the raw body error
                        // when it is blank.
                        val errorMsg = ApiError.convert(response).let {
                            it.errorMsg.ifBlank { it.bodyError }
                        }
                        Throwable(errorMsg).localizedMessage
                    }
                }

            })
        }

    }

    /**
     * 取消收藏小程序, 通过 appContext 识别小程序
     */
    fun removeFavorite(appContext: FinAppContext, onSuccess: () -> Unit, onError: () -> Unit) {
        // A null appId becomes empty, which makes removeFavoriteById call onError without sending
        // a request.
        val appId = appContext.appId ?: ""
        removeFavoriteById(appId, appContext, onSuccess, onError)
    }

    /**
     * 收藏小程序, 通过 appContext 识别小程序
     */
    fun addFavorite(appContext: FinAppContext, onSuccess: () -> Unit, onError: () -> Unit) {
        // 测试版和开发版不可收藏
        if (AppletSafetyChecker.isDevApp(appContext.finAppInfo)
            || AppletSafetyChecker.isTestApp(appContext.finAppInfo)
        ) {
            onError()
            return
        }
        // 如果不是正式版, 不可收藏
        if (appContext.finAppInfo.appType != "release") {
            onError()
            return
        }
        val userId = appContext.finAppConfig.userId ?: ""
        val appId = appContext.appId ?: ""
        // A missing userId or appId fails at once through onError, without touching the network.
        if (userId.isNotEmpty() && appId.isNotEmpty()) {
            val finStoreConfig = appContext.finAppInfo.finStoreConfig
            val req = AppletFavoriteStateChangeReq(appId, userId)
            AppStoreApiFactory.getAppStoreApi().addFavoriteApplet(gSon.toJson(finStoreConfig), req)
                .enqueue(object : ApiCallback<ApiResponse<AppletFavoriteStateChangeResp>> {
                    override fun onResponse(
                        call: ApiCall<ApiResponse<AppletFavoriteStateChangeResp>>,
                        response: ApiResponseWrapper<ApiResponse<AppletFavoriteStateChangeResp>>
                    ) {
                        // Success is judged by HTTP status only and the body is not inspected. The
                        // cache is set to true before onSuccess runs, so a caller reading
                        // isFavorite inside onSuccess sees the new state.
                        if (response.isSuccessful) {
                            val body = response.body() as ApiResponse<AppletFavoriteStateChangeResp>
                            // 更新收藏状态为 true
                            val record = FavoriteRecord(userId, appId, true)
                            findRecord(userId, appId)?.run {
                                favorites.remove(this)
                            }
                            favorites.add(record)
                            onSuccess()
                        } else {
                            FLog.d("RestUtil", "response is not successful:$response")
                            val errorMsg = ApiError.convert(response).let {
                                it.errorMsg.ifBlank { it.bodyError }
                            }
                            val throwable = Throwable(errorMsg)
                            onError()
                            throwable.localizedMessage
                        }
                    }

                    // Transport failures, such as no connection, end in onError and leave the
                    // cache untouched.
                    override fun onFailure(
                        call: ApiCall<ApiResponse<AppletFavoriteStateChangeResp>>,
                        t: Throwable
                    ) {
                        FLog.d("RestUtil", "request onFailure:${t.localizedMessage}")
                        onError()
                        t.localizedMessage
                    }

                })
        } else {
            onError()
        }
    }

    /**
     * 取消收藏小程序, 通过小程序 id 识别小程序
     */
    fun removeFavoriteById(appId: String, appContext: FinAppContext, onSuccess: () -> Unit, onError: () -> Unit) {
        // 测试版和开发版不可收藏
        if (AppletSafetyChecker.isDevApp(appContext.finAppInfo)
            || AppletSafetyChecker.isTestApp(appContext.finAppInfo)
        ) {
            // Unlike addFavorite, there is no release check, so any build that is neither
            // development nor test, debug included, may reach the server.
            onError()
            return
        }

        val userId = appContext.finAppConfig.userId ?: ""
        // appId comes from the argument, so this path can remove an applet other than the one in
        // appContext, while userId and the store config still come from the context.
        if (userId.isNotEmpty() && appId.isNotEmpty()) {
            val finStoreConfig = appContext.finAppInfo.finStoreConfig
            val req = AppletFavoriteStateChangeReq(appId, userId)
            AppStoreApiFactory.getAppStoreApi().removeFavoriteApplet(gSon.toJson(finStoreConfig), req)
                .enqueue(object : ApiCallback<ApiResponse<AppletFavoriteStateChangeResp>> {
                    override fun onResponse(
                        call: ApiCall<ApiResponse<AppletFavoriteStateChangeResp>>,
                        response: ApiResponseWrapper<ApiResponse<AppletFavoriteStateChangeResp>>
                    ) {
                        // Mirrors addFavorite: the cached pair becomes false before onSuccess, so
                        // isFavorite then returns false rather than null.
                        if (response.isSuccessful) {
                            val body = response.body() as ApiResponse<AppletFavoriteStateChangeResp>
                            // 更新收藏状态为 false
                            val record = FavoriteRecord(userId, appId, false)
                            findRecord(userId, appId)?.run {
                                favorites.remove(this)
                            }
                            favorites.add(record)
                            onSuccess()
                        } else {
                            FLog.d("RestUtil", "response is not successful:$response")
                            val errorMsg = ApiError.convert(response).let {
                                it.errorMsg.ifBlank { it.bodyError }
                            }
                            val throwable = Throwable(errorMsg)
                            onError()
                            throwable.localizedMessage
                        }
                    }

                    override fun onFailure(
                        call: ApiCall<ApiResponse<AppletFavoriteStateChangeResp>>,
                        t: Throwable
                    ) {
                        FLog.d("RestUtil", "request onFailure:${t.localizedMessage}")
                        onError()
                        t.localizedMessage
                    }

                })
        } else {
            onError()
        }
    }

    /**
     * 获取收藏的小程序列表
     */
    fun fetchFavoriteList(appContext: FinAppContext, page: Int?, pageSize: Int?, onSuccess: (FavoriteAppletListResp?) -> Unit, onError: () -> Unit) {
        val userId = appContext.finAppConfig.userId ?: ""
        // The list needs only userId. page and pageSize are passed through as given, nulls
        // included, and no development or test check applies.
        if (userId.isNotEmpty()) {
            val finStoreConfig = appContext.finAppInfo.finStoreConfig
            AppStoreApiFactory.getAppStoreApi().getFavoriteAppletList(gSon.toJson(finStoreConfig), userId, page, pageSize)
                .enqueue(object : ApiCallback<ApiResponse<FavoriteAppletListResp>> {

                    override fun onFailure(call: ApiCall<ApiResponse<FavoriteAppletListResp>>, t: Throwable) {
                        FLog.d("RestUtil", "request onFailure:${t.localizedMessage}")
                        t.localizedMessage
                        onError()
                    }

                    override fun onResponse(
                        call: ApiCall<ApiResponse<FavoriteAppletListResp>>,
                        response: ApiResponseWrapper<ApiResponse<FavoriteAppletListResp>>
                    ) {
                        if (response.isSuccessful) {
                            val body = response.body() as ApiResponse<FavoriteAppletListResp>
                            // data may be null and is handed to onSuccess as it is; the list is
                            // never merged into the favorites cache.
                            onSuccess(body.data)
                        } else {
                            FLog.d("RestUtil", "response is not successful:$response")
                            val errorMsg = ApiError.convert(response).let {
                                it.errorMsg.ifBlank { it.bodyError }
                            }
                            Throwable(errorMsg).localizedMessage
                            onError()
                        }
                    }
                })
        } else {
            onError()
        }
    }

    /**
     * Linear scan that returns the first record matching both ids, or null; a null id never
     * matches.
     */
    private fun findRecord(userId: String?, appId: String?): FavoriteRecord? {
        return if (userId != null && appId != null) {
            var record: FavoriteRecord? = null
            for (r in favorites) {
                if (r.userId == userId && r.appId == appId) {
                    record = r
                    break
                }
            }
            record
        } else {
            null
        }
    }
}
