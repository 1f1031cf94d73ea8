package com.dalsalor.yiyuan.bean.chart.activity

/**
 * An entry of the chat room's activity list that can be expanded; expanded is list state, kept
 * out of the subclasses' data so their equals ignores it.
 */
abstract class ExpandableActivityBean {
    var expanded: Boolean = false

    /** A copy of the entry's data, for handing a changed list to the diff. */
    abstract fun clone(): ExpandableActivityBean

    /** Set on the wrap-around copies the activity pager adds at both ends. */
    var extraData: Boolean = false

    fun clone(expanded: Boolean = this.expanded, isDuplicated: Boolean = false): ExpandableActivityBean =
        clone().also {
            it.expanded = expanded
            it.extraData = isDuplicated
        }
}
