/*
 * Models a paged ranking response: a status code and message, a DataPage of paging counters and a
 * list of Result entries, one per game. Each Result turns its raw fields into display flags. A
 * flag is true only when a value is present and meaningful. For example, playersNum "12" shows,
 * while "abc" parses to null, falls back to 0 and hides.
 */
package com.dalsalor.yiyuan.bean.main

import org.apache.commons.lang.StringUtils

data class RankListBean(
    var code: Int,
    var dataPage: DataPage,
    var message: String,
    var popupWindow: Any,
    var popupWindowType: Int
) {
    /**
     * Builds a placeholder response with -1 for every number, an empty message and an empty result
     * list. popupWindow is set to the Int -1, which its Any type allows.
     */
    constructor() : this(-1, DataPage(-1,-1,-1,-1,-1, arrayListOf()), "", -1,-1)

    /**
     * Only firstResult has a default, so every other paging field must be supplied.
     */
    data class DataPage(
        var firstResult: Int = -1,
        var pageNo: Int,
        var pageSize: Int,
        var totalCount: Int,
        var totalPages: Int,
        var result: MutableList<Result>
    ) {
        // isH5Game is true when either h5Game or miniGame equals 1.
        data class Result(
            var gameId: Int,
            var gameName: String,
            var gameTag: String,
            var iconUrl: String,
            var status: Int,
            var isFirst: Int,
            var keyPoint: String,
            var h5Game: Int,
            var h5url: String,
            var userReserveStatus: Int,
            var reserveStatus: Int,
            var gameScreens: Int,
            var score: Float,
            var serviceTime: String,
            var shortDesc: String,
            var gameOs: String?,
            var position: Int,
            var playersNum: String,
            var gameDiscountRatio: Float,
            var gameNamePrefix: String = "",
            var gameNameSuffix: String = "",
            var downloadUrl: String = "",
            var gameTagList: MutableList<GameTagListBean>,
            var tagList: MutableList<String>,
            var miniGame: Int = 0,  //是否为小游戏,1：是，0：否
            var miniGameAppid: String = "",
            var packageName: String = ""
        ) {

            /**
             * 评分大于0且有标签时展示分隔
             */
            fun canShowDivision1(): Boolean = score > 0f && tagList.isNotEmpty()

            /**
             * 评分大于0时展示评分
             */
            fun canShowScore(): Boolean   = score > 0f

            /**
             * Uses Float's string form, so a score of 8 prints as "8.0".
             */
            fun getScoreDesc(): String = "${score}"

            /**
             * 是否是H5游戏
             */
            fun isH5Game(): Boolean = h5Game == 1 || miniGame ==1

            /**
             * 是否展示游戏名称后缀
             */
            fun showGameNameSuffix(): Boolean {
               // isNotEmpty is false for both null and "", but a blank " " still counts as
               // present.
               return StringUtils.isNotEmpty(gameNameSuffix)
            }


            /**
             * 是否展示关键点
             */
            fun showKeyPoint(): Boolean {
               return StringUtils.isNotEmpty(keyPoint)
            }

            /**
             * 展示玩家人数
             */
            fun showPlayersNum() = playersNum.isNotEmpty() && (playersNum.toFloatOrNull() ?: 0f) > 0f

            /**
             * 是否展示玩家人数与标签之间的分割线
             */
            fun showPlayersNumDiv() = showPlayersNum() && gameTag.isNotEmpty()


        }
    }
}
