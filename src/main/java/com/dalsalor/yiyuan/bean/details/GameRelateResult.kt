/*
 * Models a related-games response: an outer result carrying a status code, message and popup
 * fields, a DataPage with paging counts, and a list of game entries. Each entry's helper methods
 * read only that entry's own fields to decide which labels to display.
 */
package com.dalsalor.yiyuan.bean.details

import com.dalsalor.yiyuan.utils.StringUtils2

/**
 * 相关游戏接口返回的游戏列表
 */
data class GameRelateResult(
        var code: Int,
        var dataPage: DataPage,
        var message: String,
        var popupWindow: Any,
        var popupWindowType: Int
){

    data class DataPage(
            var firstResult: Int,
            var pageNo: Int,
            var pageSize: Int,
            var totalCount: Int,
            var totalPages: Int,
            var result: List<Result>
    ) {
        /**
         * One game in the page. The helpers never change fields, so results follow directly from
         * the values the entry was built with.
         */
        data class Result(
                var cashBackTag: String,
                var exchangeTag: String,
                var gameIcon: String,
                var gameId: Int,
                var gameName: String,
                var isFirstServer: Int,
                var onlineStatus: Int,
                var openServer: String,
                var playerNum: Int,
                var score: Float,
                var searchRatio: Int,
                var vipTag: String,
                //游戏名称前缀,如"【折扣】",前缀长度为0时,无前缀
                var gameNamePrefix: String = "",
                //游戏名称后缀,如"【新游】",后缀长度为0时，无后缀
                var gameNameSuffix: String = "",
                var customTag: List<String>,
                //游戏标签,如"卡牌","策略"
                var tagList: List<String>
        ){

            /**
             * 是否显示游戏名称后缀即可显示新游标签
             */
            fun showSuffix(): Boolean = gameNameSuffix.isNotEmpty()

            /**
             * 是否可显示游戏评分
             */
            fun showScore(): Boolean {
                // Zero or negative scores hide the rating; for example, 0.0 returns false and 4.5
                // returns true.
                return score > 0f
            }

            /**
             * 是否显示专属充值折扣
             */
            fun showExchangeTag(): Boolean {
                return StringUtils2.hasContent(exchangeTag)
            }

            /**
             * 是否显示游戏类型标签
             */
            fun showClassifyTag(): Boolean {
                return tagList.isNotEmpty()
            }

            /**
             * 获取游戏类型标签一
             */
            fun getClassifyTag(): String {
                // An empty tagList yields "" rather than throwing.
                return if (tagList.isNotEmpty()) tagList[0] else ""
            }

            /**
             * 获取游戏类型标签二
             */
            fun getClassifyTag2(): String {
                // The size check guards index 1: ["卡牌"] returns "", while ["卡牌","策略"] returns
                // "策略".
                return if (tagList.isNotEmpty()&&tagList.size>1) tagList[1] else ""
            }

            /**
             * 获取是否显示类型标签2
             */
            fun canShowTagDiv2(): Boolean {
                return tagList.isNotEmpty() && tagList.size > 1
            }

            /**
             * 获取是否显示类型标签1
             */
            fun canShowTagDiv1(): Boolean {
                // Unlike showClassifyTag, this also requires a positive score, so score 0 with
                // tags ["卡牌"] returns false.
                return if (score > 0f) {
                    tagList.isNotEmpty()
                } else {
                    false
                }
            }
        }
    }
}
