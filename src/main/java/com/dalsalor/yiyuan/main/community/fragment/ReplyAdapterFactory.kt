/*
 * A stateless singleton function that returns a fresh CommunityReplyAdapter on every call.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.main.community.adapter.CommunityReplyAdapter

private object ReplyAdapterFactory : () -> CommunityReplyAdapter {
    override fun invoke(): CommunityReplyAdapter = CommunityReplyAdapter()
}
