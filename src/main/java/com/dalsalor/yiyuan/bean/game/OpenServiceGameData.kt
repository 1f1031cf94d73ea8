/*
 * Holds one game's open-server listing: ids, name parts, descriptions, icon, tags, open time and
 * mixed-server text, plus two emptiness checks.
 */
package com.dalsalor.yiyuan.bean.game

import android.text.TextUtils
import com.dalsalor.yiyuan.bean.main.GameTagListBean

data class OpenServiceGameData(
    var id: Int = 0,
    var cardId: Int = 0,
    var gameId: Int = 0,
    var gameName: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var shortdesc: String = "",
    var desc: String = "",
    var gameIcon: String = "",
    var tagList: ArrayList<String> = arrayListOf(),
    var gameTagList: ArrayList<GameTagListBean> = arrayListOf(),
    var openServerTimeStr: String = "",
    var gameMixServer: String = ""
) {


    /**
     * Returns true when the list has at least one element.
     */
    fun listIsEmpty(list: List<String>) = list.isNotEmpty()

    /**
     * Returns true for any string of length one or more.
     */
    fun stringIsNoEmpty(string: String) = !TextUtils.isEmpty(string)
}
