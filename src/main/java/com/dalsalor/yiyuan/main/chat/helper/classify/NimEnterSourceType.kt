/*
 * Enumerates where a chat page was opened from, each with a numeric code and a display label.
 * getStartTab maps a source and an enter mode to the starting tab index, 0 or 1. Sources without a
 * rule fall back to the caller's default.
 */
package com.dalsalor.yiyuan.main.chat.helper.classify

enum class NimEnterSourceType(val type: Int, val source: String) {
    GAME_INFO(1, "游戏详情页"),
    PERSONAL_ARTICLE(2, "个人主页 - 帖子"),
    PERSONAL_COLLECT(3, "个人主页 - 收藏"),
    HOME_COMMUNITY_RECOMMEND(4, "广场 - 推荐"),
    HOME_COMMUNITY_FOLLOW(5, "广场 - 关注"),
    HOME_COMMUNITY_CIRCLE_RECOMMEND(6, "广场 - 圈子 - 推荐圈子"),
    HOME_COMMUNITY_CIRCLE_FOLLOW(7, "广场 - 圈子 - 已关注圈子"),
    MINE_CIRCLE(8, "我的（个人中心）-我的圈子"),
    MESSAGE_CENTER(9, "消息中心"),
    FLOAT_NIM_MESSAGE(10, "首页～横幅(群聊浮窗消息)"),
    PERSONAL_HOME_MY_CIRCLE(11, "个人主页 - 主页- 我的圈子"),
    SHARE_TO_GROUP_SUCCESS(12, "分享成功弹窗-前往圈子"),
    HOME_COMMUNITY_FORUM(13, "广场 - 论坛"),
    CIRCLE_HOME_PAGE(14, "圈内社区主页"),
    OTHER(0, "其他");

    companion object {
        /**
         * For example, HOME_COMMUNITY_CIRCLE_RECOMMEND with enterMode 2 gives 0 and with any other
         * mode gives 1; CIRCLE_HOME_PAGE, HOME_COMMUNITY_FORUM and OTHER always return
         * defaultSelect.
         */
        fun getStartTab(
            source: NimEnterSourceType,
            enterMode: Int,
            defaultSelect: Int
        ): Int {
            return when (source) {
                // Only enterMode 1 opens tab 1; every other mode opens tab 0.
                GAME_INFO -> if (enterMode == 1) 1 else 0
                PERSONAL_ARTICLE,
                PERSONAL_COLLECT,
                HOME_COMMUNITY_RECOMMEND,
                HOME_COMMUNITY_FOLLOW,
                HOME_COMMUNITY_CIRCLE_FOLLOW -> 1

                HOME_COMMUNITY_CIRCLE_RECOMMEND -> if (enterMode == 2) 0 else 1
                // Modes 0 and 2 both open tab 0; an unknown mode such as 5 returns defaultSelect.
                PERSONAL_HOME_MY_CIRCLE -> when (enterMode) {
                    0 -> 0
                    1 -> 1
                    2 -> 0
                    else -> defaultSelect
                }

                FLOAT_NIM_MESSAGE,
                MESSAGE_CENTER,
                MINE_CIRCLE,
                SHARE_TO_GROUP_SUCCESS -> 0

                else -> defaultSelect
            }
        }
    }
}
