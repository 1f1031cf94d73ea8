/*
 * Holds one page with two separately typed lists and recommendation fields. Every field has a
 * default, and a null list reads as empty.
 */
package com.dalsalor.yiyuan.bean.base

class PageDataList<T,V> (
    var firstResult: String ="",
    var pageNo: Int=1,
    var pageSize: Int=1,
    var isHot: Int =0,
    private val result: List<T>? = null,
    private val dataList: List<V>? = null,
    var resultName :String = "",
    var recommend :String = "",
    var totalCount: Int =0,
    var totalPages: Int = 1,
    //0为不展示 1为展示
    var isShowRecommend: Int = 0,
) {
    fun getDataList(): List<V> = dataList.orEmpty()

    fun getResult(): List<T> = result.orEmpty()
    fun isFirst(): Boolean = pageNo == 1
    /**
     * With the defaults pageNo 1 and totalPages 1, an empty page counts as both first and last.
     */
    fun isLast(): Boolean = totalPages <= pageNo
    /**
     * Only the value 1 shows the recommendation, and any other value hides it.
     */
    fun getIsShowRecommend(): Boolean = 1 == isShowRecommend
}
