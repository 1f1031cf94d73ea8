package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.base.ApiResponse2

/**
 * 徽章列表
 */
data class TypeMedalListBean(
        /**徽章数据**/
        var dataList: ArrayList<TypeMedalBean> = arrayListOf(),

        /**徽章数量**/
        var totalNum: String = "0",

        /**是否为自己 0 不是 1 是*/
        var oneSelf: Int = 1,
        /** 用户头像 **/
        var headImg: String = "",
        /** 用户昵称 **/
        var nickName: String = "",
        /** 用户动态页地址 **/
        var totalUrl: String = "",
) : ApiResponse2()
