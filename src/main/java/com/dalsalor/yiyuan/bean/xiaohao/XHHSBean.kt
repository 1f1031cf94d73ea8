/*
 * Extends ApiResponse2 with one page of result records plus paging counters. requestPage is the
 * only publicly writable field and starts at 1.
 */
package com.dalsalor.yiyuan.bean.xiaohao

import com.dalsalor.yiyuan.base.ApiResponse2

class XHHSBean : ApiResponse2() {

    private var dataPage: DataPageBean? = null
    var requestPage: Int = 1    //是否是第一次请求第一页的数据


    fun getDataPage(): DataPageBean? {
        return dataPage
    }

    /**
     * All five paging counters default to 0 and have private setters, so outside code can only
     * read them.
     */
    class DataPageBean {

        var totalCount: Int = 0
            private set

        var pageSize: Int = 0
            private set

        var pageNo: Int = 0
            private set

        var totalPages: Int = 0
            private set

        var firstResult: Int = 0
            private set

        private var result: List<ResultBean>? = null



        /**
         * Returns null when no result list was set, so a missing page and an empty page need
         * separate checks.
         */
        fun getResult(): List<ResultBean>? {
            return result
        }

        class ResultBean {

            val gameNamePrefix: String = ""//   游戏名称前缀：第[1]区

            val gameNameSuffix: String = ""//   游戏名称后缀 回收分区字段：刺激战场

            val gameIcon: String = ""//   游戏icon

            val gameName: String = ""//   游戏名称 刺激战场 测试游戏_无卡币A

            var gameId: Int = 0
                private set

            val gameUserId: String = ""//   游戏角色id

            val nickname: String = ""//   游戏角色名称

            val orderId: String = ""//   交易单号

            /**
             * A Float here, whereas the money fields in XHBean are Strings.
             */
            var payMoney: Float = 0f //魔石回收额 单位：元宝
                private set

            var status: Int = 0 //交易状态
                private set

            var recyclePtb: Int = 0//充值元宝 单位：元宝
                private set

            /**
             * Stored as a Long, defaulting to 0 when no value is present.
             */
            var createTime: Long = 0//收购时间 戳
                private set

        }
    }
}
