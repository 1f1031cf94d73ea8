/*
 * Pairs a list of game entries with a list of voucher entries, both empty by default.
 */
package com.dalsalor.yiyuan.bean.classifyGame

import com.dalsalor.yiyuan.bean.details.RecommendResultBean

data class Voucher648GameBean(
    var gameList: ArrayList<SubVoucher648GameBean> = arrayListOf(),
    var voucherList: ArrayList<RecommendResultBean.CardGameListBean.VoucherBean> = arrayListOf()
)
