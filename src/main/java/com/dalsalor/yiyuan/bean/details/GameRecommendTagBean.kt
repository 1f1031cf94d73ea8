/*
 * A recommendation tag whose fields are all var, so they can be changed after creation.
 */
package com.dalsalor.yiyuan.bean.details

data class GameRecommendTagBean(
    var icon:String = "",
    var jumpurl:String = "",
    var linkType:Int = 0,
    var name:String = "",
    var needLogin:Boolean = false
)
