/*
 * Reports, when invoked, whether any message in the given recent list carries a WikiAttachment; an
 * empty list yields false.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.bean.chart.attachment.WikiAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class HasWikiAttachment(val recentMsgs: List<IMMessage>) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return recentMsgs.any {
            it.attachment is WikiAttachment
        }
    }
}
