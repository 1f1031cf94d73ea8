/*
 * Holds one game's listing data, with every field defaulted so an instance can be built with no
 * arguments, and turns the score, tags and first-server flag into display values.
 */
package com.dalsalor.yiyuan.bean.details

import com.dalsalor.yiyuan.bean.main.GameTagListBean

data class GroupGameBean(
    //游戏等级icon
    var gameExtIcon: String = "",
    //游戏是否是bt游戏
    var isBtGame: Int = 0,
    //游戏发行状态
    var onlineStatus: Int = 0,
    //游戏banner大图链接
    var pcImg: String = "",
    //游戏总代金券个数
    var voucherSum: Int = 0,
    //游戏折扣
    var discount: Int = 0,
    //游戏礼包数量
    var giftCount: Int = 0,
    //游戏图标
    var gameIcon: String = "",
    //游戏分类名称
    var categoryName: String = "",
    //游戏评分
    var score: Double = 0.0,
    //游戏名称
    var gameName: String = "",
    //游戏系统类型
    var gameOs: String? = "",
    //游戏包名
    var packageName: String = "",
    //游戏分类id
    var categoryid: Int = 0,
    //游戏id
    var gameId: Int = 0,
    //游戏返利
    var rebate: String = "",
    //游戏简短描述
    var shortdesc: String = "",
    //vip特权
    var vipTag: String = "",
    //游戏md5
    var md5code: String = "",
    //是否为首发服（1为首发服）
    var isFirst: Int = 0,
    //群游戏标签
    var title: String = "",
    //游戏标签
    var tagList: List<String> = mutableListOf(),
    //开服时间
    var openServerTimeStr: String = "",
    var gameTagList: List<GameTagListBean> = mutableListOf(),
    //游戏下载链接
    var gameDownUrl: String = "",
    //游戏兑换比例描述
    var exchange: String = "",
    //游戏开服标签
    var openServerFirst: String = "",
) {
    fun getScoreStr(): String {
        // A zero or negative score shows the "no rating yet" text instead of a number.
        return if (score <= 0) {
            "暂无评分"
        } else {
            // Double's own formatting is used, so 8 shows as "8.0".
            score.toString()
        }
    }

    fun getTagStr(): String {
        return when {
            // Only the first two tags are joined, so ["RPG", "Card", "Idle"] gives "RPG | Card".
            tagList.size > 1 -> String.format("%s | %s", tagList[0], tagList[1])
            tagList.size == 1 -> tagList[0]
            else -> ""
        }
    }

    /**
     * Only exactly 1 counts; 0, 2 or any other value returns false.
     */
    fun isFirstServer() = isFirst == 1
}
