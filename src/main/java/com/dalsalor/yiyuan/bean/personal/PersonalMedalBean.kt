/*
 * Holds one medal's data; every property defaults to zero or empty, allowing no-argument
 * construction.
 */
package com.dalsalor.yiyuan.bean.personal

data class PersonalMedalBean(
    var id: Int = 0,
    var name: String = "",
    var desc: String = "",
    var zipImg: String = "",
    var status: Int = 0,
    var getTime: String = "",
    var endTime: String = "",
    var jumpUrl: String = ""
)
