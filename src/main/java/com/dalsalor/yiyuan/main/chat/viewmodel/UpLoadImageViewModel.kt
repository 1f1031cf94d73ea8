/*
 * Exposes the inherited subscriptionMap so upload result handlers can clear their entries.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.vm.BaseVM

class UpLoadImageViewModel: BaseVM<ApiResponse2>() {
    // 供上传回调访问 subscriptionMap
    fun uploadSubscriptionMap() = subscriptionMap
}
