/*
 * Builds the sub-account login request and reads its answer. getUrl gives the endpoint, and
 * getParams puts the four fields of params into a JSON object string. parse takes only the "data"
 * object of the response and converts it to a LoginSubAccountBean through GsonUtils.
 */
package com.game.sdk.task

import com.game.sdk.bean.ask.LoginSubParams
import com.game.sdk.domain.IBaseCallBack
import com.game.sdk.domain.LoginSubAccountBean
import com.game.sdk.utils.Constants
import com.game.sdk.utils.GsonUtils
import org.json.JSONObject

/** 小号登录接口: logs the game in with one sub-account of the user of the token. */
class LoginSubAccountTask(callBack: IBaseCallBack<LoginSubAccountBean>, val params: LoginSubParams) :
    BaseNetTask<Void, Void, LoginSubAccountBean>(callBack, false, false) {

    override fun getUrl(): String = Constants.LOGIN_SUB_ACCOUNT()

    override fun getParams(): String {
        val data = JSONObject()
        data.put("gameUserId", params.gameUserId)
        data.put("username", params.username)
        data.put("mobile", params.mobile)
        data.put("token", params.token)
        return data.toString()
    }

    override fun parse(data: String?): LoginSubAccountBean? {
        // A null response, or one whose "data" is missing or not a JSON object, gives null before
        // any conversion. Text that isn't JSON at all makes the JSONObject constructor throw
        // JSONException.
        val json = data?.let { JSONObject(it).optJSONObject("data") } ?: return null
        return GsonUtils.fromJson(json.toString(), LoginSubAccountBean::class.java)
    }
}
