/*
 * When invoked with any cause, including null, this detaches the callback from the pending
 * message-history future.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.msg.model.IMMessage

class MessageHistoryCancelHandler(private val future: InvocationFuture<List<IMMessage>>) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        future.setCallback(null)
    }
}
