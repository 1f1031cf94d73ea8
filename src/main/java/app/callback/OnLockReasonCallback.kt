/*
 * Delivers the full list of LockCommunityReasonBean entries at once, or an error message.
 */
package app.callback

import com.dalsalor.yiyuan.bean.share.LockCommunityReasonBean

/**
 * 用户禁言原因的回调接口
 */
interface OnLockReasonCallback {

    fun onReasonsLoaded(dataBean: List<LockCommunityReasonBean>)

    fun onReasonError(msg: String)
}
