/*
 * Supplies a new, empty mutable list of IM messages each time it is invoked.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import com.netease.nimlib.sdk.msg.model.IMMessage

object ChangeItemsFactory : () -> java.util.ArrayList<IMMessage> {
    override fun invoke(): java.util.ArrayList<IMMessage> {
        return ArrayList<IMMessage>()
    }
}
