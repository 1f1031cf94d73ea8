/*
 * Calls the listener's onClear only when the ApiResponse2 has code 0; responses with any other
 * code are ignored without notice.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.base.ApiResponse2
import listener.ClearRedPointListener

class ClearRedPointHandler(
    private val listener: ClearRedPointListener
) : (ApiResponse2) -> Unit {
    override fun invoke(bean: ApiResponse2) {
        if (bean.code == 0) {
            listener.onClear()
        }
    }
}
