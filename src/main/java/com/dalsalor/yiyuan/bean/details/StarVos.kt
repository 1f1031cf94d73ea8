/*
 * Groups star, ratio and progress integers, each defaulting to zero.
 */
package com.dalsalor.yiyuan.bean.details

data class StarVos(
    var ratio : Int = 0,
    var star : Int = 0,
    var progress : Int = 0
)
