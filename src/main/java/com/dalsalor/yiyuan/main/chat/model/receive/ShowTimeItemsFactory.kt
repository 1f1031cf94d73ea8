/*
 * Each invocation returns a new, empty map from string keys to IMMessage.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import com.netease.nimlib.sdk.msg.model.IMMessage

object ShowTimeItemsFactory : () -> HashMap<String, IMMessage> {
    override fun invoke() = hashMapOf<String, IMMessage>()
}
