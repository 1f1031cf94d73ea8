/*
 * Holds the data one share action needs, such as target id, link, group details and game, circle
 * or community state, in a mutable data class whose fields all have defaults. The nested Builder
 * writes into a single ShareBean it owns and returns that same instance from build. build refuses
 * a bean whose fromType is still -1, so setFromType must be called before build. The other setters
 * are optional and can be chained in any order.
 */
package com.dalsalor.yiyuan.bean.share

import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * fromType defaults to -1, which build treats as unset; sessionType defaults to the Team value of
 * the NIM SessionTypeEnum.
 */
data class ShareBean(
    var id: String = "",
    var groupInfo: GroupInfo? = null,
    var enableGroup: Boolean = false,
    var url: String = "",
    var fromType: Int = -1,
    var clickType: Int = 4,
    var shareGroupListInfo: ShareInfoResult? = null,
    var isFollowed: Boolean = false, // 默认不显示，true显示已关注
    var sessionType: Int = SessionTypeEnum.Team.value, // 分享类型
    var gameId: String = "", // 游戏id
    var circleId: String = "", // 游戏圈id
    var communityId: String = "",
    var communityUserid: String = "",
    var officialCommunity: Int = 0,
    var communityStatus: Int = 0,
    var communityBannedStatus: Boolean = false, // true，无发帖权限
    var goodFlag: Int? = null,
    var oneself: Boolean? = null
) {

    /**
     * Has no defaults, so every field must be supplied when constructing it.
     */
    data class GroupInfo(var title: String,
                         var desc: String,
                         var img: String,
                         var tid: String,
                         var nickName: String,
                         var group: String,
                         var sessionType: Int)

    class Builder {

        /**
         * Created once per Builder, so calling build twice returns the same object, and setters
         * called after build change a bean already handed out.
         */
        private val shareBean = ShareBean()

        /**
         * Each setter uses apply, so it returns this Builder for chaining.
         */
        fun enableGroup(enable: Boolean) = apply { shareBean.enableGroup = enable }

        fun setCircleId(circleId: String) = apply { shareBean.circleId = circleId }

        fun setClickType(clickType: Int) = apply { shareBean.clickType = clickType }

        fun setCommunityBannedStatus(communityBannedStatus: Boolean) = apply { shareBean.communityBannedStatus = communityBannedStatus }

        fun setCommunityId(communityId: String) = apply { shareBean.communityId = communityId }

        fun setCommunityStatus(communityStatus: Int) = apply { shareBean.communityStatus = communityStatus }

        fun setCommunityUserid(communityUserid: String) = apply { shareBean.communityUserid = communityUserid }

        fun setFollowed(show: Boolean) = apply { shareBean.isFollowed = show }

        fun setFromType(fromType: Int) = apply { shareBean.fromType = fromType }

        fun setGameId(gameId: String) = apply { shareBean.gameId = gameId }

        fun setGoodFlag(goodFlag: Int?) = apply { shareBean.goodFlag = goodFlag }

        fun setGroupInfo(groupInfo: GroupInfo?) = apply { shareBean.groupInfo = groupInfo }

        fun setId(id: String) = apply { shareBean.id = id }

        fun setOfficialCommunity(officialCommunity: Int) = apply { shareBean.officialCommunity = officialCommunity }

        fun setOneself(oneself: Boolean?) = apply { shareBean.oneself = oneself }

        fun setSessionType(sessionType: Int) = apply { shareBean.sessionType = sessionType }

        fun setShareGroup(shareGroupListInfo: ShareInfoResult?) = apply { shareBean.shareGroupListInfo = shareGroupListInfo }

        fun setUrl(url: String) = apply { shareBean.url = url }

        fun build(): ShareBean {
            // Only -1 is rejected: Builder().setId("a").build() throws, while setFromType(0) or
            // even setFromType(-2) passes.
            if (shareBean.fromType == -1) {
                // Callers see this as a NullPointerException with this message.
                throw NullPointerException("fromType must not be -1")
            }

            return shareBean
        }

    }
}
