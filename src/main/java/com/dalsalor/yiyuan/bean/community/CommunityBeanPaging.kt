package com.dalsalor.yiyuan.bean.community

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean

/**
 *  评论详情数据类
 */
data class CommunityBeanPaging(val replyBean: CommunityDetailReplyBean, val managerBean: CommunityManagerBean? = null, val pagingInsertModelType: Int = -1)
