package com.dalsalor.yiyuan.bean.chart

/**
 * desc : 游戏账号信息
 */
data class GameAccountsBean(
    var gameUserId:String = "",//our id
    var gameUserNickname:String = "",//our name
    var roleId:String = "",//游戏角色id
    var roleName:String = "",//游戏角色名字
    var serverName:String = "",//区服
    var serviceId:String = "",//游戏区服的id
    var isSelect:Boolean = false,//是否选中
){

    //将角色名和服务器名用 - 隔开
    fun getShowRoleServerName():String =  "$roleName-$serverName"

}
