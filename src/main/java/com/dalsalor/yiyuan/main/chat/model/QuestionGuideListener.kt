/*
 * Calls the model's showAtTipView on every call and ignores the Boolean argument.
 */
package com.dalsalor.yiyuan.main.chat.model

import kotlin.jvm.functions.Function1

internal class QuestionGuideListener(
    private val model: ChartInputModel
) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        model.showAtTipView()
    }
}
