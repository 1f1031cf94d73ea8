package com.dalsalor.yiyuan.bean.chart.activity

/**
 * An entry of the chat room's activity list that can be expanded; expanded is list state, kept
 * out of the subclasses' data so their equals ignores it.
 */
abstract class ExpandableActivityBean {
    var expanded: Boolean = false

    /** A copy of the entry's data, for handing a changed list to the diff. */
    abstract fun clone(): ExpandableActivityBean
}
