/*
 * Delivers a loaded CommunityStatusBean; this interface has no failure method of its own.
 */
package app.callback

import com.dalsalor.yiyuan.bean.community.CommunityStatusBean

interface OnCommunityStatusCallback {
    fun onStatusLoaded(bean: CommunityStatusBean)
}
