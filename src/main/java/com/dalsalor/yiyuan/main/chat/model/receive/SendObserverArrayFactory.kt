/*
 * Each invocation returns a new, empty list of ReceiverUtil message observers.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

object SendObserverArrayFactory : () -> ArrayList<ReceiverUtil.MessageObserver> {
    override fun invoke() = arrayListOf<ReceiverUtil.MessageObserver>()
}
