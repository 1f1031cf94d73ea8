/*
 * Plain mutable data holder for one entry; every field defaults to an empty string or zero, so it
 * can be constructed without arguments.
 */
package com.dalsalor.yiyuan.bean.classifyGame

data class DiscoverTypeBean(
    var cartId :String = "",
    var cartType :Int = 0,
    var title :String = "",
    var jumpurl :String = ""
)
