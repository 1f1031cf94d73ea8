/*
 * Each invocation returns a new, empty, mutable list of IMMessage.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import com.netease.nimlib.sdk.msg.model.IMMessage

object MoreJoinGroupArrayFactory : () -> ArrayList<IMMessage> {
    override fun invoke() = arrayListOf<IMMessage>()
}
