/*
 * A full-screen dialog that shows the result of opening a red packet. It binds the packet and the
 * optional open result, shows an extra message if one is given, and reports a popup view. Back
 * press and outside taps don't close it, so only the close button or the debounced details button
 * does. If the given message has red packet attachment data, NimManager refreshes that message in
 * the context's lifecycle scope.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.os.Bundle
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.databinding.DialogResultRedPacketBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.extension.ContextExt.getLifecycleScope
import com.dalsalor.yiyuan.utils.extension.ViewEx.setSingleClick
import com.dalsalor.yiyuan.utils.StringUtils2
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.launch

class OpenRedPacketResultDialog(
    private var mContext: Context,
    var redPacket: RedEnvelopeBean,
    var openResult: RecEnvelopeResultBean? = null,
    var showMessage: String? = "",
    var message: IMMessage? = null,
) : BaseFullScreenDialog<DialogResultRedPacketBinding>(mContext) {

    override fun createBinding(): DialogResultRedPacketBinding {
        return DialogResultRedPacketBinding.inflate(layoutInflater)
    }

    private fun initView() {
        binding.ivClose.setSingleClick(listener = {
            dismiss()
            GGSMD.trackRedEnvelopePopupCloseClick(redPacket)
        })
        // Debounced at 800 ms, and the listener reads redPacket and context from this dialog.
        binding.detailButton.setOnClickListener(DebouncedClickListener(binding.detailButton, 800L, this))
        binding.redEnvelope = redPacket
        openResult?.let {
            binding.openResult = it
        }
        GGSMD.reportRedEnvelopePopupView(redPacket)

        if (StringUtils2.isNotEmpty(showMessage)) {
            binding.showMessage = true
            binding.messageText.text = showMessage
        }

        (message?.attachment as? RedPacketAttachment)?.data?.let {
            // Nothing is launched when the context gives no lifecycle scope.
            mContext.getLifecycleScope()?.launch {
                NimManager.getInstance().refreshRedPackMessage(message, redPacket)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchParentHeight()
        // Together with the next line, this turns off both back-press and outside-touch
        // cancelling.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
    }

}
