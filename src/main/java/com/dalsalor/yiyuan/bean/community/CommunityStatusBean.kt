/*
 * Two mutable mute flags, both false until set after construction.
 */
package com.dalsalor.yiyuan.bean.community

data class CommunityStatusBean(
        var mute: Boolean = false,
        var allMute: Boolean = false
)
