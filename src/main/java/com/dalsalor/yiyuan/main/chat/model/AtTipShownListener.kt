/*
 * A callback that takes a Boolean, ignores it and does nothing.
 */
package com.dalsalor.yiyuan.main.chat.model

import kotlin.jvm.functions.Function1

internal object AtTipShownListener : Function1<Boolean, Unit> {
    override fun invoke(showing: Boolean) {}
}
