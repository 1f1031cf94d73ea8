/*
 * Sends a channel SDK's user id and token, with the game id, to the app HTTP service. Sign-in
 * exchanges them for login data, stores it, then returns a member-info response; the other method
 * returns user info directly.
 */
package com.dalsalor.yiyuan.http.repository

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppUtils2

/**
 * desc   : 用户数据仓库
 */
object UserRepository {

    /**
     * 登陆 - 通过渠道
     */
    suspend fun loginBySdk(gameId: String, userId: String, token: String): BaseDataModel<UserData>? {
        val params = hashMapOf<String, Any>()
        params["gameid"] = gameId
        params["sdkUserid"] = userId
        params["sdkToken"] = token
        val loginServer = BTApp.getInstances().httpServerKt
        // A thrown exception yields null, which is distinct from the server-reported failure
        // handled below.
        val data = kotlin.runCatching {
            loginServer.getAppTokenBySt(BasePresenter.setPostParams(params))
        }.getOrNull() ?: return null
        val loginData = data.data
        // A failed response or one without data is rebuilt as a failure with the server's message
        // and code, and nothing is saved.
        if (data.isFail() || loginData == null) {
            return BaseDataModel.onFail(data.message, data.code)
        }
        // Saving happens before the member-info request, so a later failure there still leaves the
        // login data stored.
        AccountUtils.saveLoginData(AppUtils2.getCurrentActivity(), loginData)
        val memberServer = BTApp.getInstances().httpServerKt
        return kotlin.runCatching {
            memberServer.getMemberInfo(BasePresenter.setPostParams(hashMapOf<String, Any>()))
        }.getOrNull()
    }

    /**
     * 获取用户信息 - 通过渠道
     */
    suspend fun getUserInfoBySdk(gameId: String, userId: String, token: String): BaseDataModel<UserData>? {
        val params = hashMapOf<String, Any>()
        params["gameid"] = gameId
        params["sdkUserid"] = userId
        params["sdkToken"] = token
        val httpServerKt = BTApp.getInstances().httpServerKt
        return kotlin.runCatching {
            httpServerKt.getUserInfoBySt(BasePresenter.setPostParams(params))
        }.getOrNull()
    }

}
