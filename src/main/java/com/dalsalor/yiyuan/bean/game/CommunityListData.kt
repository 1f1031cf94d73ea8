/*
 * Holds a jump URL, redPoint value, type and name, where type 0 marks a chat group.
 */
package com.dalsalor.yiyuan.bean.game

data class CommunityListData(
    var jumpUrl: String = "",
    var redPoint: Int = 0,
    var type: Int = 0,
    var name: String = ""
){
    fun isChatGroup() = type == 0
}
