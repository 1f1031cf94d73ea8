/*
 * Mutable search-result item whose public fields are set from outside and turned into display text
 * and visibility flags by its helper methods. Several flags build on others: showPlayersNumDiv and
 * showScorePoint combine showPlayersNum with getFirstTag, showServerDiv reuses showGameMixServer,
 * and isH5GameOrReserve reuses isH5Game. No method changes state, so they can be called in any
 * order.
 */
package com.dalsalor.yiyuan.bean.search

import app.common.ListUtils
import com.dalsalor.yiyuan.bean.main.GameTagListBean
import org.apache.commons.lang.StringUtils

class SearchBean {
    var activityList: List<String>? = null
    var cashBackTag: String? = null
    var choicenessTagIcon: String? = null
        private set
    var customTag: List<String>? = null
    var downloadUrl: String? = null
    var exchangeTag: String? = null
    var gameDiscountRatio = 0f
    var gameIcon: String? = null
    var gameId = 0
    var gameName: String? = null
    var gameScreens = 0
    var gameTagList: List<GameTagListBean>? = null
        private set
    var h5Game = 0
    var isDone = false
    var isFirstServer = 0
    var onlineStatus = 0
    var openServer: String? = null
    var packageType = 0
    var playerNum = 0
    var recommend = false
    var reserve //预约
            = 0
    var reserveStatus //预约状态  预约 已预约
            = 0
    var score = 0.0
    var searchRatio = 0.0
    var status //游戏状态  是否开服
            = 0
    var tagList: List<String>? = null
    var userReserveStatus = 0
    var vipTag: String? = null
    var gameOs: String? = ""

    var packageName = ""
    var md5code = ""

    var gameNamePrefix = ""
    var gameNameSuffix = ""
    var gameMixServer = ""
    var h5url = ""
    val hotIcon = ""

    var miniGame = 1
    var miniGameAppid = ""


    fun hasChoicenessTagIcon(): Boolean {
        return !choicenessTagIcon.isNullOrEmpty()
    }

    fun isFirstServerS(): Boolean {
        return isFirstServer == 1
    }

    /**
     * Since miniGame starts at 1, this is true unless miniGame is changed, whatever h5Game holds.
     */
    fun isH5Game(): Boolean {
        return h5Game == 1 || miniGame == 1
    }

    fun getFirstTag(): String {
        return if (tagList == null || tagList!!.isEmpty()) {
            ""
        } else tagList!![0]
    }

    /**
     * The size check also covers the empty case, so null, empty or one-element lists all give "".
     */
    fun getSecondTag(): String {
        return if (tagList == null || tagList!!.isEmpty() || tagList!!.size < 2) {
            ""
        } else tagList!![1]
    }

    /**
     * When the safeGet check at index 1 passes, the second tag comes first, so ["RPG","Card"]
     * gives "Card | RPG"; otherwise the first tag alone, else "".
     */
    fun getTag(): String? {
        return if (ListUtils.safeGet(tagList, 1).hasValue()) {
            tagList!![1] + " | " + tagList!![0]
        } else {
            if (ListUtils.safeGet(tagList, 0).hasValue()) tagList!![0] else ""
        }
    }

    fun getPlayerNumStr(): String {
        return playerNum.toString()
    }

    /**
     * Only an exact 0.0 shows the "no rating yet" text; 8.5 gives "8.5".
     */
    fun getScoreS(): String? {
        return if (score == 0.0) "暂无评分" else score.toString()
    }

    /**
     * && binds tighter than ||, so this is isH5Game() or (reserveStatus 1 and status 2).
     */
    fun isH5GameOrReserve(): Boolean {
        return isH5Game() || reserveStatus == 1 && status == 2
    }

    fun showGameMixServer(): Boolean {
        return gameMixServer.isNotEmpty()
    }

    fun showGameNameSuffix(): Boolean {
        return StringUtils.isNotEmpty(gameNameSuffix)
    }

    fun showHotIcon(): Boolean {
        return StringUtils.isNotEmpty(hotIcon)
    }

    fun showPlayersNum(): Boolean {
        return playerNum > 0
    }

    /**
     * Needs both a positive player count and a first tag, while showScorePoint below needs either
     * one.
     */
    fun showPlayersNumDiv(): Boolean {
        return showPlayersNum() && getFirstTag().isNotEmpty()
    }

    fun showScorePoint(): Boolean {
        return showPlayersNum() || getFirstTag().isNotEmpty()
    }

    /**
     * Both openServer and gameMixServer must be non-empty.
     */
    fun showServerDiv(): Boolean {
        return !openServer.isNullOrEmpty() && showGameMixServer()
    }

}
