/*
 * Carries a page holding two lists that is set later, so callers check hasDataPageInit before
 * reading dataPage.
 */
package com.dalsalor.yiyuan.bean.base

import com.dalsalor.yiyuan.base.ApiResponse2

open class BasePageDataListModel<T,V>: ApiResponse2() {
    lateinit var dataPage: PageDataList<T,V>

    fun hasDataPageInit() = ::dataPage.isInitialized
    /**
     * Returns a new failure with code 1 and leaves this instance unchanged.
     */
    fun onFail(msg: String?): BasePageDataListModel<T,V> {
        val basePageModel = BasePageDataListModel<T,V>()
        basePageModel.code=1
        basePageModel.message=msg?:"系统异常"
        return basePageModel
    }
}
