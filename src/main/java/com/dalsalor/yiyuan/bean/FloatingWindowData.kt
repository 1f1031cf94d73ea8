/*
 * Holds one game's display, download and reservation fields; reserveStatus, reserve and status are
 * mutable so they can be updated in place.
 */
package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.bean.main.GameTagListBean

data class FloatingWindowData(
    val gameIcon: String?,
    val gameId: Int?,
    val packageName: String?,
    val gameName: String?,
    val gameTagList: List<GameTagListBean>?,
    var reserveStatus: Int?,
    var reserve: Int?,
    var status: Int?,
    val tag: String?,
    val tagList: List<String>?,
    val downloadUrl: String?,
    val md5code: String?
) {
    /**
     * True only when status is 2 and reserveStatus is 1; a null in either field gives false.
     */
    fun hasReserveStatus() = status == 2 && reserveStatus == 1
}
