/*
 * Carries a page of results that is set later, so callers check hasDataPageInit before reading
 * dataPage.
 */
package com.dalsalor.yiyuan.bean.base

import com.dalsalor.yiyuan.base.ApiResponse2

open class BasePageModel<T>: ApiResponse2() {
    lateinit var dataPage: PageData<T>


    fun hasDataPageInit() = ::dataPage.isInitialized
    /**
     * Returns a new failure with code 1, leaving this instance untouched.
     */
    fun onFail(msg: String?): BasePageModel<T> {
        val basePageModel = BasePageModel<T>()
        basePageModel.code=1
        basePageModel.message=msg?:"系统异常"
        return basePageModel
    }
}
