/*
 * Wraps a list of WelfareApplyImageBean items in one immutable data class.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean

data class WelfareApplyImageAddBean(
    val images: List<WelfareApplyImageBean>
)
