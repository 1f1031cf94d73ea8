/*
 * Pairs a RechargeData response with an integer pay type.
 */
package com.dalsalor.yiyuan.bean.recharge

class RechargeWrapData(
    val data: RechargeData,
    val payType: Int,
)
