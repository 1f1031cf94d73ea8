/*
 * Returns the resource id R.id.messageListView each time it is called.
 */
package com.dalsalor.yiyuan.main.chat.model

import kotlin.jvm.functions.Function0
import com.mixiyou.xunwang7.R

internal object MessageListIdProvider : Function0<Int> {
    override fun invoke(): Int = R.id.messageListView
}
