/*
 * Nested data classes form a tree: a tid holds messages, each message holds groups by integer
 * businessType, and each group holds id pairs.
 */
package com.dalsalor.yiyuan.bean.chart.msg

data class BusRequestParams(
    val tid: String = "",
    val messageList: MutableList<MessageList> = arrayListOf(),
) {
    data class MessageList(
        val messageId: String = "",
        val businessList: MutableList<BusinessList> = arrayListOf(),
    )

    data class BusinessList(
        val businessType: Int = 0,
        val businessIds: MutableList<BusinessIds> = arrayListOf()
    )

    data class BusinessIds(
        val businessId: String = "",
        val businessTwoId: String = ""
    )
}
