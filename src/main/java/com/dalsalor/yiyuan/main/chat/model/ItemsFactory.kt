/*
 * Returns a new empty message list on each invoke, so callers never share one.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.netease.nimlib.sdk.msg.model.IMMessage

object ItemsFactory : () -> ArrayList<IMMessage> {
    override fun invoke() = ArrayList<IMMessage>()
}
