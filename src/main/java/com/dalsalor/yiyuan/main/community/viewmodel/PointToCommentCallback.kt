/*
 * Attaches an updated reply to the paging entry it belongs to.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

/**
 * Returns a copy of paging holding the new reply bean when article ids match, otherwise the paging
 * unchanged.
 */
internal suspend fun pointToCommentCallback(bean: CommunityDetailReplyBean, paging: CommunityBeanPaging) = if (paging.replyBean.articleId == bean.articleId) paging.copy(replyBean = bean) else paging
