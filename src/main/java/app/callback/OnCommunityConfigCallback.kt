/*
 * Reports either a loaded CommunityConfigListBean or an error message for the failed load.
 */
package app.callback

import com.dalsalor.yiyuan.bean.community.CommunityConfigListBean

interface OnCommunityConfigCallback {
    fun onConfigLoaded(dataBean: CommunityConfigListBean)
    fun onConfigError(msg: String)
}
