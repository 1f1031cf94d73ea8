/*
 * Maps integer jump codes to tab jump targets, falling back to COMMUNITY for any unmatched code.
 */
package com.dalsalor.yiyuan.enums

enum class ActivityTabJumpType(val type: Int) {
    /**
     * 话题
     */
    TOPIC(1),

    /**
     * 游戏详情
     */
    GAME_DETAIL(2),

    /**
     * H5页面
     */
    H5(3),

    /**
     * 游戏社区
     */
    COMMUNITY(23);


    companion object {
        @JvmStatic
        fun fromType(type: Int): ActivityTabJumpType = findByType(type)

        /**
         * Example: code 4 matches no constant and yields COMMUNITY, not TOPIC.
         */
        fun findByType(type: Int) = values().find { it.type == type } ?: COMMUNITY
    }
}
