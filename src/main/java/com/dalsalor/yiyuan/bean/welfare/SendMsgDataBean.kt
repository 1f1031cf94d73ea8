package com.dalsalor.yiyuan.bean.welfare

import java.util.ArrayList

/**
 *     desc   : 发放结果信息
 */
data class SendMsgDataBean(
    var codeMsg: String = "",
    var errorMsg: String = "",
    var money:Int = 0,
    var sendStatus: Int = 0,
    var showCopy: Int = 0,
    var giftType: Int = 0,
    var giftCodes: ArrayList<WelfareRecordGiftBean> = ArrayList(),
)
