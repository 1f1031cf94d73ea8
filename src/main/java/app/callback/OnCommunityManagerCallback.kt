/*
 * Success-or-failure pair: a CommunityManagerBean on success, a message string on failure.
 */
package app.callback

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean

interface OnCommunityManagerCallback {
    fun onOK(bean: CommunityManagerBean)
    fun onFail(msg: String)
}
