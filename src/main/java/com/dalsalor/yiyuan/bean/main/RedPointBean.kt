/*
 * Adds to ApiResponse2 a list of points, each with a message, a type and a count.
 */
package com.dalsalor.yiyuan.bean.main

import com.dalsalor.yiyuan.base.ApiResponse2

data class RedPointBean(var dataList: List<PointBean>) : ApiResponse2() {

    data class PointBean(var pointMsg:String, var pointType:Int, var pointNum:Int)
}
