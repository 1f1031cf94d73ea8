/*
 * Pairs a downloadTotal with a list of DownUserInfo entries, zero and empty by default.
 */
package com.dalsalor.yiyuan.bean.game

import java.util.ArrayList

data class GameInfoDownTipsBean(
    var downloadTotal: Int = 0,
    var userList: ArrayList<DownUserInfo> = ArrayList()
)
