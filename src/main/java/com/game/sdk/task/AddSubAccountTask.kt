package com.game.sdk.task

import com.game.sdk.bean.AddSubAccountBean
import com.game.sdk.domain.IBaseCallBack
import com.game.sdk.utils.Constants
import com.game.sdk.utils.GsonUtils
import org.json.JSONObject

/**
 * 添加小号接口: creates a sub-account with the given nickname for the user of the token; the
 * answer carries the user's sub-accounts after the add.
 */
class AddSubAccountTask(callBack: IBaseCallBack<AddSubAccountBean>, val nickName: String, val token: String) :
    BaseNetTask<Void, Void, AddSubAccountBean>(callBack, false, false) {

    override fun getUrl(): String = Constants.ADD_SUB_ACCOUNT()

    override fun getParams(): String {
        val data = JSONObject()
        data.put("nickName", nickName)
        data.put("token", token)
        return data.toString()
    }

    override fun parse(data: String?): AddSubAccountBean? {
        val json = data?.let { JSONObject(it).optJSONObject("data") } ?: return null
        return GsonUtils.fromJson(json.toString(), AddSubAccountBean::class.java)
    }
}
