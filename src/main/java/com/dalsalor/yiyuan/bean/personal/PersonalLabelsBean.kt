package com.dalsalor.yiyuan.bean.personal

/**
 *@描述 爱玩游戏爱玩标签集合的bean
 */

data class PersonalLabelsBean(

    var title: String = "",//标签名
    var number: String = "",
    var type: Int =0,

)
