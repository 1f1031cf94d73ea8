/*
 * Extends the paged article model with an orderList, which is empty by default.
 */
package com.dalsalor.yiyuan.bean.community

import com.dalsalor.yiyuan.bean.base.BasePageModel

class ArticlePageInfoBean(
    val orderList: List<OrderList> = listOf(),
) : BasePageModel<ArticleInfoBean>()
