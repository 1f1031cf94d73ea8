/*
 * Pairs an article's identifier with its collect total, both defaulting to zero.
 */
package com.dalsalor.yiyuan.bean.details

data class GameCommentCollectBean(
    var collectTotal: Int = 0,
    var articleId: Int = 0,
    )
