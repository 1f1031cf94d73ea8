/*
 * Holds five dialog text strings, each defaulting to empty, so a partly filled instance still
 * builds.
 */
package com.dalsalor.yiyuan.bean.xiaohao

data class DescXiaoHaoDialogBean (

        var firstDesc:String = "",

        var secondDesc:String = "",

        var thirdDesc:String = "",

        var noRecycleTv:String = "",

        var okRecycleTv:String = ""
)
