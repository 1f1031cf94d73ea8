/*
 * Builds a new ReceiverUtil on every invocation; its function type fits a lazy initializer.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

object ReceiverUtilInstanceLazy : () -> ReceiverUtil {
    override fun invoke(): ReceiverUtil {
        return ReceiverUtil()
    }
}
