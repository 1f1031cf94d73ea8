/*
 * Takes the list out of a BaseDataModel response and turns a null data field into an empty list,
 * so callers never receive null.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.EmoReplyNoticeInfo

object EmoReplyMapper : (BaseDataModel<List<EmoReplyNoticeInfo>>) -> List<EmoReplyNoticeInfo> {
    override fun invoke(baseDataModel: BaseDataModel<List<EmoReplyNoticeInfo>>): List<EmoReplyNoticeInfo> {
        return baseDataModel.data ?: emptyList()
    }
}
