/*
 * Holds one page of results, where page 1 is the first page and a null result reads as empty.
 */
package com.dalsalor.yiyuan.bean.base

class PageData<T>(
    var firstResult: String,
    var pageNo: Int,
    var pageSize: Int,
    private val result: List<T>? = null,
    var totalCount: Int,
    var totalPages: Int
) {
    fun isFirst(): Boolean = pageNo == 1
    /**
     * Also true past the end, for example pageNo 1 with totalPages 0.
     */
    fun isLast(): Boolean = totalPages <= pageNo
    fun getResult(): List<T> = result.orEmpty()
}
