/*
 * Sign-in request for the current mini game. The URL comes from Constants, the body is a JSON
 * object holding only the gameId read from the login utility's base info, and parse always yields
 * a BaseBean.
 */
package com.game.sdk.task

import com.game.sdk.bean.BaseBean
import com.game.sdk.domain.IBaseCallBack
import com.game.sdk.utils.Constants
import com.game.sdk.utils.GsonUtils
import com.game.sdk.utils.UserLoginUtils
import org.json.JSONObject

/**
 * 小游戏签到接口
 */

class GameSignInTask(val callBack: IBaseCallBack<BaseBean>) :
    BaseNetTask<Void, Void, BaseBean>(callBack, false, true) {
    override fun getUrl(): String {
        return Constants.SIGN_IN_GAME()
    }

    override fun getParams(): String {
        val baseInfoBean = UserLoginUtils.getInstance().baseInfoBean
        val gameId = baseInfoBean.gameId
        //data参数
        val data = JSONObject()
        data.put("gameId", gameId)
        return data.toString()
    }


    override fun parse(data: String?): BaseBean {
        // Null data and JSON that fails to parse both fall back to an empty BaseBean, so callers
        // never receive null from this task.
        return if (data != null) {
            val gsonToBean: BaseBean? = GsonUtils.fromJson(data, BaseBean::class.java)
            // 解析后的result
            gsonToBean ?: BaseBean()
        } else {
            BaseBean()
        }

    }
}
