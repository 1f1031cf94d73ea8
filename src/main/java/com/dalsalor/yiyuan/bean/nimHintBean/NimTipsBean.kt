/*
 * Carries tid, icon, group name and styled atContext text for one hint.
 */
package com.dalsalor.yiyuan.bean.nimHintBean

import android.text.SpannableString

data class NimTipsBean(
    var tid: String = "",
    var icon: String = "",
    var groupName: String = "",
    var atContext: SpannableString
)
