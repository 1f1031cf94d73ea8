/*
 * Carries one game-role record, joining game, server, role, user and device fields into an
 * immutable value with no logic.
 */
package com.dalsalor.yiyuan.bean.game

/**
 * No property has a default or is nullable, so every one must be supplied; both tag lists accept
 * elements of any type.
 */
data class MyGameRoleResult(
    val categoryName: String,
    val categoryid: Int,
    val createTime: Int,
    val discount: Int,
    val exchange: String,
    val gameDownUrl: String,
    val gameIcon: String,
    val gameId: Int,
    val gameName: String,
    val gameTagList: List<Any>,
    val imei: String,
    val isBtGame: Int,
    val level: Int,
    val mac: String,
    val onlineStatus: Int,
    val openServerFirst: Int,
    val openServerTimeStr: String,
    val roleId: String,
    val roleName: String,
    val score: Double,
    val serverId: String,
    val serverName: String,
    val shortdesc: String,
    val tagList: List<Any>,
    val trackingId: Int,
    val updateTime: Int,
    val userId: Int,
    val vipLevel: Int,
    val vipTag: String
)
