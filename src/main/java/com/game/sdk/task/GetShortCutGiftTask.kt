/*
 * Queries whether the desktop-shortcut gift can be claimed for the current game. The body
 * parameter string is empty, and the gameId travels instead through the map returned by
 * getGetParams.
 */
package com.game.sdk.task

import com.game.sdk.bean.ShortCutGiftInfo
import com.game.sdk.domain.IBaseCallBack
import com.game.sdk.utils.Constants
import com.game.sdk.utils.GsonUtils
import com.game.sdk.utils.UserLoginUtils

/**
 * 获取一键领取桌面快捷方式福利的状态 接口
 */

class GetShortCutGiftTask(val callBack: IBaseCallBack<ShortCutGiftInfo>) :
    BaseNetTask<Void, Void, ShortCutGiftInfo>(callBack, true, true) {
    override fun getUrl(): String {
        return Constants.GET_SHORT_CUT_GIFT_STATUS()
    }

    override fun getParams(): String {
        return ""
    }

    override fun getGetParams(): Map<String?, String?> {
        val params: MutableMap<String?, String?> = HashMap<String?, String?>()
        val baseInfoBean = UserLoginUtils.getInstance().baseInfoBean
        // gameId is read from the shared base info each time this runs and is turned into a
        // string, because the map holds only string values; gameId 1024 gives the entry gameId to
        // "1024".
        params["gameId"] = baseInfoBean.gameId.toString()
        return params
    }

    override fun parse(data: String?): ShortCutGiftInfo? {
        return if (data != null) {
            GsonUtils.fromJson(data, ShortCutGiftInfo::class.java)
        } else {
            null
        }
    }
}
