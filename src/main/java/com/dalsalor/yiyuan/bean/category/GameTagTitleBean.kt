/*
 * Immutable title entry; isWelfare is false when omitted.
 */
package com.dalsalor.yiyuan.bean.category

    data class GameTagTitleBean(
        val title: String,
        val isWelfare: Boolean = false
    )
