/*
 * Holds a code that defaults to -1, a message, popup data typed Any, a rank description and a
 * mutable list of entries.
 */
package com.dalsalor.yiyuan.bean.main

data class RankTagBean(

    var code: Int = -1,
    var message: String = "",
    var popupWindow: Any = 0,
    var popupWindowType: Int = 0,
    var dataList: MutableList<DataList> = mutableListOf(),
    var rankDesc: String = "",
    ) {

    /**
     * Each entry defaults to zero numbers and empty text.
     */
    data class DataList(
        var id: Int = 0,
        var name: String = "",
        var weight: Int = 0,
        var rankingDesc: String = "",
        var gameTagId: Int = 0
        )

}
