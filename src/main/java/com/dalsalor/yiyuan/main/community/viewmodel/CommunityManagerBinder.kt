/*
 * Returns a copy of a paging item whose manager bean is a copy of the bound one, or null when none
 * is bound.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean

internal class CommunityManagerBinder(private val bean: CommunityManagerBean?) {
    operator suspend fun invoke(paging: CommunityBeanPaging): CommunityBeanPaging {
        return paging.copy(managerBean = bean?.copy())
    }
}
