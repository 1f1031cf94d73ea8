/*
 * A classification name plus a flag that marks whether it is selected.
 */
package com.dalsalor.yiyuan.bean.classifyGame

data class ClassifyNameBean(
    var classifyName:String = "",//分类名称
    var select:Boolean = false//是否选中
)
