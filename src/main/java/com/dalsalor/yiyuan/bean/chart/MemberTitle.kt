package com.dalsalor.yiyuan.bean.chart

/** A section header in the group member list: its group letter and the shown text. */
class MemberTitle(val letter: String?) {
    var name: String? = letter
}
