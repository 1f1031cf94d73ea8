/*
 * Entry whose id and name are read-only, while img and recommendType stay mutable after
 * construction.
 */
package com.dalsalor.yiyuan.bean.search

data class HotKeyBean(
    val id: Int = 0,
    val name: String = "",
    var img: String = "",
    var recommendType: Int = 0
)
