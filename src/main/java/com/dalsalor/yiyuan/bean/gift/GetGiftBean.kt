package com.dalsalor.yiyuan.bean.gift

import com.dalsalor.yiyuan.base.ApiResponse2

/** Answer of claiming a gift: getGiftVo is the claimed gift, with its code for type 0 gifts. */
class GetGiftBean : ApiResponse2() {
    var getGiftVo: GetGiftVo = GetGiftVo()

    class GetGiftVo {
        var id: Int = 0
        var type: Int = 0
        var code: String = ""
    }
}
