/*
 * Paged response where dataPage holds the paging counters and a nullable list of records. Each
 * record shows its createTime in readable form through TimeUtils.formatTime.
 */
package com.dalsalor.yiyuan.bean.recharge

import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.utils.TimeUtils

class TBBListBean : ApiResponse2() {
    var dataPage: DataPageBean? = null


    class DataPageBean {

        var firstResult: Int = 0

        var pageNo: Int = 0

        var pageSize: Int = 0

        var totalCount: Int = 0

        var totalPages = 0

        var result: List<ResultBean>? = null

        class ResultBean {

            var createTime: Long = 0
            var givePtb: Double = 0.0
            var id: Int = 0
            var orderid: String? = null
            var paytype: String? = null

            //金额
            var amount: String = "0"
            var type: String = ""
            var ttb: String = ""

            /**
             * Worked out from createTime on every read and never stored, so it always matches the
             * current createTime.
             */
            val time: String
                get() = TimeUtils.formatTime(createTime)
        }
    }
}
