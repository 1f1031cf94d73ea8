/*
 * Room data whose getHotNumDisplay returns hotNum as text, or null when hotNum is absent.
 */
package com.dalsalor.yiyuan.bean.personal

data class JoinGroupObj(
    var roomIcon: String = "",
    var roomId: Int = 0,
    var roomName: String = "",
    var tid: String = "",
    val hotNum: Int?
) {
    fun getHotNumDisplay(): String? {
        return hotNum?.toString()
    }
}
