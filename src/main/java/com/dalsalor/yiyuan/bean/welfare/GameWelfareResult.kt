package com.dalsalor.yiyuan.bean.welfare

import com.dalsalor.yiyuan.base.ApiResponse2

/** A game's welfare (rebate) activities. */
class GameWelfareResult : ApiResponse2() {
    var dataList: List<DataListBean> = emptyList()

    /**
     * One activity: autoSend 1 pays out without applying, join 1 the user joined, rebateType 0/1
     * the kind of rebate, canJoin the state of the apply button.
     */
    class DataListBean {
        var welfareId: Int = 0
        var welfareType: Int = 0
        var activityName: String = ""
        var welfareContent: String = ""
        var autoSend: Int = 0
        var join: Int = 0
        var rebateType: Int = 0
        var canJoin: Int = 0
    }
}
