/*
 * Stores the community manager result on NimManager. On failure, the stored value is replaced with
 * an empty CommunityManagerBean rather than left unchanged.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import app.callback.OnCommunityManagerCallback
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.manager.NimManager

class NimCommunityCallback : OnCommunityManagerCallback {
    override fun onFail(massage: String) {
        NimManager.getInstanceLazy().communityManagerInfo =
            CommunityManagerBean()
    }

    override fun onOK(dataBean: CommunityManagerBean) {
        NimManager.getInstanceLazy().communityManagerInfo = dataBean
    }
}
