package com.dalsalor.yiyuan.bean.classifyGame

/** A tap on one of the classify name tabs; num is its position. */
interface ClassifyNameClickListener {
    fun onClick(num: Int)
}
