/*
 * Asks for confirmation before turning an IM message into a post. Tapping send passes the
 * message's session id, content, uuid and server id to TopicInterfaceModel, with this dialog as
 * the OnStringIntCallback. onString is treated as success and onIntString as failure. Each of them
 * reports to GGSMD, shows a non-empty text as a toast, notifies affirmListener and dismisses the
 * dialog.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup

import app.callback.ConfirmCallback as AffirmListener
import app.callback.OnStringIntCallback
import app.common.SafeToastUtils
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.databinding.LayoutCreatePostBinding
import com.dalsalor.yiyuan.dialog.viewModel.TopicInterfaceModel
import com.dalsalor.yiyuan.manager.NimManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.netease.nimlib.sdk.msg.model.IMMessage

class AffirmCreatePostDialog(
    mContext: Context,
    private var message: IMMessage,
    var affirmListener: AffirmListener,
) : BaseFullScreenDialog<LayoutCreatePostBinding>(mContext),
    OnStringIntCallback {

    private val topicModel = TopicInterfaceModel()

    override fun createBinding(): LayoutCreatePostBinding {
        return LayoutCreatePostBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.cancelPost.setOnClickListener { view ->
            VdsAgent.lambdaOnClick(view)
            affirmListener.onCancel()
            sendResult(false, 0)
            dismiss()
        }
        binding.sendPost.setOnClickListener { view ->
            VdsAgent.lambdaOnClick(view)
            // Nothing is dismissed here; the dialog stays open until onString or onIntString is
            // called back.
            topicModel.tranToTopicInterface(message.sessionId, message.content, message.uuid, message.serverId.toString(), this)
        }
    }

    /**
     * The parameter shadows the message field, so in this method message is the returned text, not
     * the IMMessage.
     */
    override fun onString(message: String) {
        sendResult(true, 1)
        if (!TextUtils.isEmpty(message)) {
            SafeToastUtils.showAppToastSafe(message)
        }
        affirmListener.onConfirm()
        dismiss()
    }

    /**
     * status is ignored; any call here counts as a failed conversion and ends with
     * affirmListener.onCancel.
     */
    override fun onIntString(status: Int, message: String) {
        sendResult(true, 0)
        if (!TextUtils.isEmpty(message)) {
            SafeToastUtils.showAppToastSafe(message)
        }
        affirmListener.onCancel()
        dismiss()
    }

    /**
     * Uses the current room from NimManager and the IMMessage field's uuid; the calls above
     * produce cancel (false, 0), success (true, 1) and failure (true, 0).
     */
    private fun sendResult(result: Boolean, changeStatus: Int) {
        GGSMD.reportMessageChangePostPopups(NimManager.instance.roomId, NimManager.instance.roomName, message.uuid, changeStatus,
            result)
    }
}
