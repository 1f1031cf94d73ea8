/*
 * Holds a welfare detail's award section; every field defaults to an empty string or list, so
 * no-argument construction works.
 */
package com.dalsalor.yiyuan.bean.welfare2

data class WelfareDetailAwardBean(
    val limit: String = "", //仅有15人可领
    val awardHeader: String = "", //可领取的福利
    val awardList: List<WelfareAwardBean> = emptyList(),
    val awardContent: String = "", //领取方式
    val imageTips: String = "",//领取过程展示
    val images: List<String> = emptyList(),//领取过程图片
)
