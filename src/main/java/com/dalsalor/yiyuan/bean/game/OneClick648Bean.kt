/*
 * Holds a gift code with its title, icon, content and error text.
 */
package com.dalsalor.yiyuan.bean.game

data class OneClick648Bean(
    var title: String = "",
    var icon: String = "",
    var content: String = "",
    var errorMessage: String = "",
    val giftCode: String = "",
){
    /**
     * Success means errorMessage is empty, whatever the other fields hold.
     */
    fun isSuccess(): Boolean{
        return errorMessage.isEmpty()
    }

}
