/*
 * Maps each feedback dialog state to the view id of its panel.
 */
package com.dalsalor.yiyuan.main.feedback

import com.mixiyou.xunwang7.R

enum class DialogType(val id: Int) {
    FEEDBACK(R.id.dialog_feedback),
    FEEDBACK_RESULT(R.id.dialog_feedback_result),
    FEEDBACK_VOUCHER(R.id.dialog_feedback_voucher)
}
