/*
 * Handles a tap on a chat sender's avatar. It first asks the view model for the openid of
 * message.fromAccount. On success it opens PersonalCenterActivity with that openid and reports the
 * click with traits of the user. On failure it toasts the returned message.
 */
package com.dalsalor.yiyuan.main.chat.model

import android.text.TextUtils
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.MessageUserBean
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.common.SafeToastUtils

class HeadClickHandler(
    private val model: ChartReceiverModel,
    private val message: IMMessage,
    private val userBean: MessageUserBean
) {
    suspend operator fun invoke() {
        val res = model.viewModel.getOpenIdByAcid(message.fromAccount)
        if (res.isSuccess) {
            // A successful result whose data is null does nothing at all: no navigation, no report
            // and no toast.
            res.data?.let {
                PersonalCenterActivity.start(model.fragment.requireActivity(),it.openid)
                // The two booleans record whether officialImg and frameImg are present;
                // TextUtils.isEmpty treats null and "" the same.
                GGSMD.reportGroupUserClick(
                    model.loginAccountToken,
                    model.loginAccountId,
                    it.openid,
                    userBean.userName,
                    userBean.nickName,
                    !TextUtils.isEmpty(userBean.officialImg),
                    !TextUtils.isEmpty(userBean.frameImg),
                    userBean.isDressBubble
                )
            }
        } else {
            SafeToastUtils.showAppToastSafe(res.message)
        }
    }
}
