/*
 * Mutable result holder: a list of SearchBean items plus recommend and sort strings, all starting
 * empty.
 */
package com.dalsalor.yiyuan.bean.search

data class NewSearchBean(
    var gameShowVoList: MutableList<SearchBean> = mutableListOf<SearchBean>(),
    var recommend: String = "",
    var sort: String = ""
)
