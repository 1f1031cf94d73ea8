/*
 * Mutable titled group of SearchBean entries, with a numeric type defaulting to 1.
 */
package com.dalsalor.yiyuan.bean.search

import java.util.ArrayList

data class SearchHotAboutBean(
    var title: String = "",
    var type:Int = 1,
    var gameAbout1List: ArrayList<SearchBean> = ArrayList()
)
