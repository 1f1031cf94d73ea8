package com.dalsalor.yiyuan.bean.community

import androidx.annotation.Keep

/**
 *  文章信息
 */
@Keep
data class LinkBeanInfo(
    val likeShow: Long = 0,
    val type: Int = 0,
    var articleId: Int = 0,
    var likeShowStr: String = ""
)
