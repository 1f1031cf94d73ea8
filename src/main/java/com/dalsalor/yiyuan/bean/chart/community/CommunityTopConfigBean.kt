/*
 * Holds a community page's header settings and derives display text from them: each count gains a
 * label when present, and communityType chooses between the circle and game icon and name.
 */
package com.dalsalor.yiyuan.bean.chart.community

import com.dalsalor.yiyuan.utils.StringUtils2

class CommunityTopConfigBean(
    val gameName: String = "",//游戏社区名称
    val publishStatus: Int = 0,//发帖状态
    val focusStatus: Int = 0,//关注状态
    val gameNamePrefix: String = "",//游戏名称前缀
    val gameNameSuffix: String = "",//游戏名称后缀
    val hasCommunityRed: Boolean = false,//是否有社区红点
    val circleHotNum: String = "",
    val communityCommentTotal: String = "",
    val gameIcon: String = "",//游戏图标
    val circleName: String = "",//通用社区名
    val circleIcon: String = "",//通用社区logo
    val headerImg: String = "",//游戏社区头图
    val gameId: Int = 0,//游戏ID
    val communityType: Int = 0,//社区类型(1:通用社区,其他:游戏社区)
    val communityModule: List<CommunityModule> = listOf(),
    val notice: List<CommunityNotice> = listOf(),
    val androidCommunityName: String? = null,
    val communityLogo: String? = null,
    val comSignUserData: CommunitySignConfigBean? = null
) {

    /**
     * An empty count gives an empty string; otherwise the label is appended, so "12" becomes
     * "12帖子".
     */
    val commentTotal: String
        get() = if (StringUtils2.isEmpty(communityCommentTotal)) "" else
            "$communityCommentTotal" + "帖子"

    /**
     * Same rule for the heat count: "350" becomes "350热度".
     */
    val hotStr: String
        get() = if (StringUtils2.isEmpty(circleHotNum)) "" else
            "$circleHotNum" + "热度"

    /**
     * 空间、圈子数据是否为空
     * @return true：为空
     */
    fun showSpaceCircle() = StringUtils2.isBlank(circleHotNum) && StringUtils2.isBlank(communityCommentTotal)

    /**
     * Only type 1 uses circleIcon; any other value, including the default 0, returns gameIcon.
     */
    fun getLogo(): String {
        return if (communityType == 1) circleIcon else gameIcon
    }

    /**
     * Same type rule as getLogo: 1 gives circleName, otherwise gameName.
     */
    fun getTopTitleName(): String {
        return if (communityType == 1) circleName else gameName
    }
}
