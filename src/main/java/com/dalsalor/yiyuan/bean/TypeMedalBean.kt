package com.dalsalor.yiyuan.bean

/**
 * 徽章模型
 */
data class TypeMedalBean(
        /**徽章id**/
        var showId: Int = 0,
        /**徽章名称**/
        var name: String = "",
        /**徽章描述*/
        var desc: String = "",

        /**徽章图片**/
        var zipImg: String = "",

        /**当前用户对该用户角标持有状态  0 未获取 1- 已获取 3 - 未展示 4 - 自愿下架（不在展示）5 - 被动下架（永久下架）*/
        var userStatus: Int = 0,

        /**获取时间*/
        var getTime: String = "",

        /**是否为即将没过期的（0否 1是）**/
        var popShow: Int = 0

)
