/*
 * Holds the game, package, reason and type of one failed sign-in.
 */
package com.dalsalor.yiyuan.bean.community

data class CommunitySignFailedBean (
    val gameId: Int,
    val packageName: String,
    val gameType: Int,
    val failedReason: String,
    val failedType: Int
)
