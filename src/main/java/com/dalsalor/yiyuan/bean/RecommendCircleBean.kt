/*
 * Carries the same circle fields as MyInterestCircleBean, without its reassignable chat message
 * fields.
 */
package com.dalsalor.yiyuan.bean

data class RecommendCircleBean(
    val circleName: String?,

    val circleTid: String?,

    val gameId: String?,

    val circleDesc: String?,

    val circleLogo: String?,

    val userSeeStatus: Int?,

    val spotList: List<SpotListBean>?
)
