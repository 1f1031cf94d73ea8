/*
 * Claims a shortcut gift. The caller supplies gameId and awardType, which are written into a JSON
 * body, and the response is parsed into ShortCutGiftBean, or into null when data is absent or
 * malformed.
 */
package com.game.sdk.task

import com.game.sdk.bean.ShortCutGiftBean
import com.game.sdk.domain.IBaseCallBack
import com.game.sdk.utils.Constants
import com.game.sdk.utils.GsonUtils
import org.json.JSONObject

/**
 * awardType is a var, so it can be changed after construction; getParams reads it when it is
 * called, so the latest value is the one sent.
 */
class ShortCutGiftTask (val gameId: Int, var awardType: Int, val callBack: IBaseCallBack<ShortCutGiftBean>) :
    BaseNetTask<Void, Void, ShortCutGiftBean>(callBack, false, true) {
    override fun getUrl(): String {
        return Constants.SHORT_CUT_GIFT()
    }

    override fun getParams(): String {
        //data参数
        val data = JSONObject()
        data.put("gameId", gameId)
        //1: 一键领取桌面 2：一键领取精彩合集
        data.put("awardType", awardType)

        return data.toString()
    }

    override fun parse(data: String?): ShortCutGiftBean? {
        return if (data != null) {
            GsonUtils.fromJson(data, ShortCutGiftBean::class.java)
        } else {
            null
        }
    }
}
