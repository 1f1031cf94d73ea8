/*
 * Shows the result of sharing into a group. A non-empty error gives a failure state carrying that
 * message and a fail-popup event, otherwise a success state and a success event, both sent when
 * the dialog is created. The click source is remapped once by mapClickFrom and sent with team
 * name, tid and shared content to every event. Skip only closes the dialog, while the enter button
 * closes it and opens the team chat for tid.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseFullScreenDialog
import com.dalsalor.yiyuan.bean.chart.ShareGroupBean
import com.dalsalor.yiyuan.databinding.DialogShareGroupStatusBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.mixiyou.xunwang7.R

class NimShareStatusDialog(context: Context, private val tid: String, private val teamName: String?, private val clickFrom: Int, private val shareContent: String?, private val error: String, val seesionType: Int) : BaseFullScreenDialog<DialogShareGroupStatusBinding>(context, R.style.customDialog_1) {

    override fun createBinding(): DialogShareGroupStatusBinding {
        return DialogShareGroupStatusBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val source = mapClickFrom(clickFrom)
        val shareBean: ShareGroupBean
        // An empty error string counts as success, and then the bean gets an empty message.
        if (!TextUtils.isEmpty(error)){
            GGSMD.reportShareImSendFailPopupView(
                teamName,
                tid,
                source,
                shareContent
            )
            shareBean = ShareGroupBean(false, error)
        }else{
            GGSMD.reportShareImSendSuccessView(teamName, tid, source, shareContent)
            shareBean = ShareGroupBean(true, "")
        }

        binding.shareGroupBean = shareBean

        binding.skipButton.setOnClickListener {
            GGSMD.reportShareImSendSuccessReturnClick(teamName, tid, source, shareContent)
            dismiss()
        }

        binding.enterGroupButton.setOnClickListener {
            GGSMD.trackShareToImSuccessStay(teamName, tid, source, shareContent)
            dismiss()
            // The dialog is dismissed before the jump, and SHARE_TO_GROUP_SUCCESS is passed as the
            // entry source.
            NimEnterHelper.jumpChat(context, JumpEnterBean.ofTid(tid, 0, 0, NimEnterSourceType.SHARE_TO_GROUP_SUCCESS))
        }
    }

    companion object{
        /**
         * Maps the caller's source to the reporting code: 1 becomes 0, 2 becomes 3, 3 becomes 1,
         * and any other value, such as 0 or 5, becomes 2.
         */
        fun mapClickFrom(clickFrom: Int): Int {
            return when(clickFrom) {
                1 -> 0
                2 -> 3
                3 -> 1
                else -> 2
            }
        }
    }
}
