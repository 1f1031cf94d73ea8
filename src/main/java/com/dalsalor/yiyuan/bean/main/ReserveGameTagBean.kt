/*
 * Holds a label id and a name, with the weight kept as text.
 */
package com.dalsalor.yiyuan.bean.main

data class ReserveGameTagBean(
    val labelId: Int = 0,
    val labelName: String = "",
    val weight: String = ""
)
