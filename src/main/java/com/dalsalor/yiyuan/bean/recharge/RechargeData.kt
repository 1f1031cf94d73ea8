/*
 * Response that wraps an optional payload of payment fields, most of them nullable, so readers
 * must null-check both data and each field.
 */
package com.dalsalor.yiyuan.bean.recharge

import com.dalsalor.yiyuan.base.ApiResponse2

class RechargeData:ApiResponse2(){
    /**
     * Stays null until something assigns it.
     */
    var data: DataBean? = null


    class DataBean {
        var appId: String? = null
        var deviceInfo: String? = null
        var mchId: String? = null
        var msg: String? = null
        var nonceStr: String? = null
        var packageValue: String? = null
        var param: String? = null
        var payChannel: Int? = null
        var prepayId: String? = null
        var sign: String? = null
        /**
         * Unlike the other fields, status and orderId are non-null, with defaults of 0 and an
         * empty string.
         */
        var status = 0
        var timestamp: String? = null
        var wxRefererUrl: String? = null
        var orderId: String = ""

    }
}
