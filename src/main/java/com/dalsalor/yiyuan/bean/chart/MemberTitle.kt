package com.dalsalor.yiyuan.bean.chart

/** A section header in the group member list. */
class MemberTitle(val name: String)
