/*
 * Mutable game id, reserve and position fields, each defaulting to zero.
 */
package com.dalsalor.yiyuan.bean

data class SubscribeGameResultBean(
        var gameId: Int = 0,
        var reserve: Int = 0,
        var position: Int = 0
)
