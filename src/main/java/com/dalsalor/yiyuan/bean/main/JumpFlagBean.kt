package com.dalsalor.yiyuan.bean.main

//跳转flag
data class JumpFlagBean(
    val key: String = "",
    val value: String = "",
    val jumpTypeName: String = "",
)
