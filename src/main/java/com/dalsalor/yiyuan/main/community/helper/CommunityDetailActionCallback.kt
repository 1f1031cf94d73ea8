/*
 * Callbacks for the collect, reply, follow and praise actions on one item.
 */
package com.dalsalor.yiyuan.main.community.helper

interface CommunityDetailActionCallback<T> {
    fun onCollectClick(bean: T)

    fun onReplyClick(bean: T)

    fun onFollowClick(bean: T)

    fun onPraiseClick(bean: T)
}
