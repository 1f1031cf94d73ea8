/*
 * Holds a list of image strings, which defaults to an empty list.
 */
package com.dalsalor.yiyuan.bean.welfare2

data class WelfareDetailImageListBean(
    val images: List<String> = emptyList()
)
