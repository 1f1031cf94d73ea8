package com.dalsalor.yiyuan.bean.welfare

/**
 *     desc   : 参与返利信息
 */
data class JoinRebateInfoResult(
    var baseData : BaseDataBean = BaseDataBean(),
    var sendMsgData: SendMsgDataBean = SendMsgDataBean(),
    var welfareData: WelfareDataBean = WelfareDataBean(),
    var contentDataListV2: List<ContentDataListBean> = emptyList(),
    var statusData: List<StatusDataBean> = emptyList()
)
