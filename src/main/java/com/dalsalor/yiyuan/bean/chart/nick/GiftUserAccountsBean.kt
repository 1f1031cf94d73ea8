package com.dalsalor.yiyuan.bean.chart.nick

import com.dalsalor.yiyuan.base.ApiResponse2

/** A user's game accounts (dataList); accountType 1 means the game has roles to pick from. */
class GiftUserAccountsBean<T> : ApiResponse2() {
    var accountType: Int = 0
    var dataList: List<T> = emptyList()
}
