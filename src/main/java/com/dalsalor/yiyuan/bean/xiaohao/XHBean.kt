/*
 * Extends ApiResponse2 with a list of games, each holding a nested list of account entries. Both
 * lists are private with only getters and default to null.
 */
package com.dalsalor.yiyuan.bean.xiaohao

import com.dalsalor.yiyuan.base.ApiResponse2

class XHBean : ApiResponse2(){

    private var dataList: List<DataListBeanX>? = null

    /**
     * Returns null, not an empty list, when nothing was set, so callers must null-check before
     * iterating.
     */
    fun getDataList(): List<DataListBeanX>? {
        return dataList
    }

    class DataListBeanX {

        val gameIcon: String = "" //游戏图标

        /**
         * The private setter makes this read-only outside the class, so it stays 0 unless set from
         * within.
         */
        var gameId: Int = 0 //游戏ID
            private set

        val gameName: String = "" //游戏名称

        val gameNamePrefix: String = "" //游戏名称前缀

        val gameNameSuffix: String = "" //游戏名称后缀

        private var dataList: List<DataListBean>? = null //小号列表

        /**
         * Null when the game has no nested list, the same as the outer getter.
         */
        fun getDataList(): List<DataListBean>? {
            return dataList
        }

        class DataListBean {

            val gameUserId: String = ""    //游戏账户ID

            val nickname: String = ""    //游戏昵称

            val payMoney: String  = ""   //充值元宝

            val recyclePtb: String = ""   //当前可回收魔石数量

            var gameId: Int = 0
                private set

            /**
             * Unlike the fields above, these last four strings are publicly writable.
             */
            var jumpUrl:String = ""

            var accountPayMoney:String = ""

            var exchangeScore:String = ""

            var exchangePayMoney:String = ""
        }
    }
}
