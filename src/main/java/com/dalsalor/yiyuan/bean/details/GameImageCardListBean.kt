/*
 * Holds one card's display data (image, video, game, tags, score) and offers small helpers that
 * derive visibility flags and a tag subset from it.
 */
package com.dalsalor.yiyuan.bean.details

import com.dalsalor.yiyuan.bean.main.GameTagListBean

/**
 *    desc   : 图片卡片实体类
 */

data class GameImageCardListBean(
    var cardImg: String = "",
    var title: String = "",
    var gameId: String = "",
    var gameName: String = "",
    var gameOs: String? = "",
    var gameTagList: List<GameTagListBean> = ArrayList(),
    var tagList: List<String> = ArrayList(),
    var gameScore: String = "",
    var gameTagShow: String = "",

    var cardVideo: String = "",
    var cardType: Int = 0,
    var cardVideoImg: String = "",
    var gameDiscountRatio: Float = 0f,
    var gameNamePrefix:String = "",
    var gameNameSuffix:String = "",
    var playersNum: String,
    var choicenessTagIcon: String? = null
) {
   /**
    * True only when isShow is exactly "1" and the passed list is non-empty; "0" or "" gives false.
    */
   fun gameTipsIsShow(isShow: String, gameTagList: List<GameTagListBean>): Boolean {
        return "1" == isShow && gameTagList.isNotEmpty()
    }

    /**
     * Builds a new list holding at most the first tag, so an empty gameTagList yields an empty
     * list.
     */
    fun getFirstTagList(): List<GameTagListBean> {
        val list =  ArrayList<GameTagListBean>()
        if (gameTagList.isNotEmpty()) {
            list.add(gameTagList[0])
        }
        return list
    }

    fun listIsEmpty(list: List<String>): Boolean {
        return list.isNotEmpty()
    }

    fun stringIsEmpty(string: String): Boolean {
        return string.isNotEmpty()
    }

    /**
     * Both null and "" count as having no icon.
     */
    fun hasChoicenessGameIcon() = !choicenessTagIcon.isNullOrEmpty()
}
