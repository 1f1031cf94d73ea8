/*
 * Groups option entries, with module choosing how they are laid out.
 */
package com.dalsalor.yiyuan.bean.init

data class MyOptionsBean(
    //0：横着滚动；1：2*2展示；3：一行一个
    val module: Int = 0,
    val contentList: MutableList<OptionBean> = mutableListOf()
)
