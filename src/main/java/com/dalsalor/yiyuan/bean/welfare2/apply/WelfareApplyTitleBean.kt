/*
 * Wraps a single string holding the title of the welfare application.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

data class WelfareApplyTitleBean(
    /** 申请福利标题 */
    val title: String,
)
