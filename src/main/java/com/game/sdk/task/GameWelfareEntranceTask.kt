/*
 * Fetches the welfare-entrance status for the floating ball; it sends an empty parameter string
 * and maps the response onto GameWelfareEntranceBean.
 */
package com.game.sdk.task

import com.game.sdk.bean.GameWelfareEntranceBean
import com.game.sdk.domain.IBaseCallBack
import com.game.sdk.utils.Constants
import com.game.sdk.utils.GsonUtils

/**
 * @Description: 悬浮球-小游戏福利中心-getWelfareEntranceStatus
 */

class GameWelfareEntranceTask(val callBack: IBaseCallBack<GameWelfareEntranceBean>) :
    BaseNetTask<Void, Void, GameWelfareEntranceBean> (callBack, true, true){

    override fun getUrl(): String {
        return Constants.FLOAT_GAME_WELFARE()
    }

    override fun getParams(): String {
        return ""
    }

    override fun parse(data: String?): GameWelfareEntranceBean? {
        // Unlike the sign-in task, null data or a syntax failure inside GsonUtils yields null
        // rather than an empty bean.
        return if (data != null) {
            GsonUtils.fromJson(data, GameWelfareEntranceBean::class.java)
                ?: null
        } else {
            null
        }

    }
}
