package app.callback

import com.dalsalor.yiyuan.bean.community.CommunityConfigListBean

/**
 * Either onOK with config data or onFail with a message is expected.
 */
interface OnCommunityConfigCallback {
    fun onOK(dataBean: CommunityConfigListBean)
    fun onFail(msg: String)
}
