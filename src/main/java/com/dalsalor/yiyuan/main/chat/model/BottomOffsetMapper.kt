/*
 * Maps an Int by subtracting the model's bottomOffset, which is read on every call, so 800 with an
 * offset of 120 yields 680.
 */
package com.dalsalor.yiyuan.main.chat.model

import kotlin.jvm.functions.Function1

internal class BottomOffsetMapper(
    private val model: ChartInputModel
) : Function1<Int, Int> {
    override fun invoke(it: Int): Int = it - model.bottomOffset
}
