/*
 * Carries the chosen CommunityReasonBean to the caller; cancel is the other outcome and carries no
 * reason.
 */
package app.callback

import com.dalsalor.yiyuan.bean.share.CommunityReasonBean

interface OnCommunityReasonCallback {

    fun onReasonSelected(dataBean: CommunityReasonBean)

    /** 取消举报  */
    fun cancel()
}
