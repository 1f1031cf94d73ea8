/*
 * Read-only group of SearchBean entries under an id and name, each defaulting to zero or empty.
 */
package com.dalsalor.yiyuan.bean.search

data class SearchHotGameBean(
    val id: Int = 0,
    val name: String = "",
    val gameList: List<SearchBean> = listOf()
)
