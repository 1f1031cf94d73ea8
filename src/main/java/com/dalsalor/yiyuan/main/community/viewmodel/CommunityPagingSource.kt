package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.http.requester.paging.PagingRequestSource

/**
 * The pages of a post's replies for one sort order. On the first page the server is asked to
 * include the reply to jump to (jumpArticleId > 0). Each reply is wrapped for the reply adapter.
 */
class CommunityPagingSource private constructor(
    params: MutableMap<String, Any>,
    fetcher: ReplyPagesFetcher,
) : PagingRequestSource<CommunityBeanPaging>(params, request = { wrap(fetcher(params)) }) {

    constructor(articleId: String, orderType: Int, jumpArticleId: Int) : this(
        mutableMapOf("articleId" to articleId, "orderType" to orderType),
        ReplyPagesFetcher(Triple(articleId, orderType, jumpArticleId)),
    )

    private companion object {
        fun wrap(
            model: BaseDataModel<PageData<CommunityDetailReplyBean>>
        ): BaseDataModel<PageData<CommunityBeanPaging>> {
            val page = model.data
            val out = BaseDataModel<PageData<CommunityBeanPaging>>()
            out.code = model.code
            out.message = model.message
            out.data = page?.let {
                PageData(it.firstResult, it.pageNo, it.pageSize, it.getResult().map { reply -> CommunityBeanPaging(reply) },
                    it.totalCount, it.totalPages)
            }
            return out
        }
    }
}
