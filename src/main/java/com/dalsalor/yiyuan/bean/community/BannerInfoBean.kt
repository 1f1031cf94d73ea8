/*
 * Describes one banner entry with its icon, sort string, link type and jumpurl target.
 */
package com.dalsalor.yiyuan.bean.community

class BannerInfoBean (
    val id: Int = 0,
    val bannerName: String = "",
    val sort: String = "",
    val bannerIcon: String = "",
    /** Banner跳转类型 */
    val linkType: Int = 0,
    val jumpurl: String = "",
)
