/*
 * Holds the share settings for one item, and its small helpers decide whether sharing is allowed,
 * which group label and error text to show, and whether rooms or a suffix exist.
 */
package com.dalsalor.yiyuan.bean.chart.share

import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.wiki.UriIdentify
import com.dalsalor.yiyuan.utils.StringUtils2

data class ShareInfoResult(
    var shareStatus: Int = 0,
    var shareTitle: String = "",//分享标题
    var shareText: String = "",//分享内容
    var sharePicture: String = "",//大图
    var commentUrl: String = "",
    var roomList: ArrayList<ShareGroupInfo> = arrayListOf(),
    var shareGroup: String = "",//群组分享
    var shareUser: String = "",
    var linkId: String = "",
    var voteStatus: Int = 0,
    var voteDetail: VoteInfoBean? = null,
    var threeStatus: Int = 0,
    var haveVideo: Int = 0,
    var shareSource: String = "",
    var wikiShareBean: UriIdentify? = null,
    var shareGroupPrefix: String = "",
    var shareGroupSuffix: String = "",
    var gameInfo: GameInfoResult.DataBean? = null,
    var goodFlag: Int = 0,
    var topicType: Int = 0,
    var rightHorn: String = "",
    var leftHorn: String = "",
    var manageCommunityList: List<CommunityManageBean> = emptyList(),
    val articleShareStatus: Int = 0, //资讯分享 1可以分享
    var shareErrorTip: String? = "",
    var linkJumpType: Int = 11
) {

    /**
     * Only an articleShareStatus of 1 allows sharing, so the default 0 and any other value refuse
     * it.
     */
    fun canShare(): Boolean{
        return articleShareStatus == 1
    }

    /**
     * Uses the fixed label whenever StringUtils2 reports the prefix empty, which includes the
     * default empty prefix.
     */
    fun getGameNameByEmpty(): String =
            if (StringUtils2.isEmpty(shareGroupPrefix)) "资讯" else shareGroupPrefix

    /**
     * Falls back only on null, so an empty shareErrorTip, the default, is returned as is.
     */
    fun getToastShareErrorTip(): String = shareErrorTip ?: "帖子审核中，暂不支持分享"

    /**
     * True once at least one room is listed, and false for the default empty list.
     */
    fun hasGroupShare(): Boolean{
        return roomList.size > 0
    }

    fun showGameNameSuffix(): Boolean = shareGroupSuffix.isNotEmpty()
}
