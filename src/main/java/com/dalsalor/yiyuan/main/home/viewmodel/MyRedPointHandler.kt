/*
 * Calls the listener's onRedPoint once for each entry of type 49 with a positive count, and only
 * when code is 0. For example, two such entries with counts 3 and 0 give one call.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.main.RedPointBean
import callback.RefreshCallback as RedPointListener

class MyRedPointHandler(private val listener: RedPointListener) : (RedPointBean) -> Unit {
    override fun invoke(bean: RedPointBean) {
        if (bean.code == 0) {
            bean.dataList.forEach {
                if (it.pointType == 49){
                    if (it.pointNum > 0){
                        listener.onRedPoint()
                    }
                }
            }
        }
    }
}
