/*
 * Response of the classification request, holding a code, two status values and the collections.
 */
package com.dalsalor.yiyuan.bean.classifyGame

import java.util.ArrayList

data class ClassifyModel(
    var code:String = "",
    var goodGameNewStatus:Int = 0,
    var hotActivityNewStatus:Int = 0,
    var dataList:ArrayList<ClassifyCollection> = ArrayList(),
)
