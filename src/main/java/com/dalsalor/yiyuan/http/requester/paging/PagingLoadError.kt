/*
 * Paging failure that keeps the server's response code beside its message.
 */
package com.dalsalor.yiyuan.http.requester.paging

/**
 * desc   : 分页加载错误类
 */
class PagingLoadError(
    val code: Int,
    message: String?,
    cause: Throwable? = null,
) : Throwable(message, cause) {

    companion object

}
