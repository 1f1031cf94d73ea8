/*
 * Carries a community's total coin count, which is zero when not supplied.
 */
package com.dalsalor.yiyuan.bean.community

data class CommunityCoinBean(
    val communityCoinTotal: Long = 0,
)
