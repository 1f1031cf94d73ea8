package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.databinding.DialogReservationGameSuccessBinding
import com.dalsalor.yiyuan.main.user.activity.AuthCurrentPhoneActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils

/**
 * 预约成功弹窗
 */
class ReservationGameSuccessDialog(
    private val context: Activity,
    val showGroup: Boolean,
    val isH5Game: Boolean,
    val canReservation: Boolean,
    val reservation: (() -> Unit)?,
    val block: (isConfirm: Boolean) -> Unit
) : BaseFullScreenDialog<DialogReservationGameSuccessBinding>(context) {

    override fun createBinding(): DialogReservationGameSuccessBinding =
        DialogReservationGameSuccessBinding.inflate(layoutInflater)

    /**
     * Dismisses even when reservation is null.
     */
    private fun onReserveClick(view: View){
        reservation?.invoke()

        dismiss()
    }

    private fun onConfirmClick(view: View){
        block.invoke(true)
        dismiss()
    }

    private fun onCancelClick(view: View){
        block.invoke(false)

        dismiss()
    }

    private fun onBindPhoneClick(view: View){
        // Does not dismiss, so the dialog is still showing when the user returns from binding.
        AuthCurrentPhoneActivity.jump(context, true)
    }

    private fun onGuideClick(view: View){
        // Stops here when requireLogin returns false.
        if (!AccountUtils.requireLogin(context)) return

        WebActivity.jump(context, "https://web.example/wechat/web/guide")
    }

    private fun onWechatGuideClick(view: View){
        if (!AccountUtils.requireLogin(context)) return

        WebActivity.jump(context, "https://web.example/wechat/web/guide")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With both disabled, the user can only leave through one of the dismissing buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.tvGroup.isVisible = showGroup
        binding.textView10.isVisible = !isH5Game
        binding.textView11.isVisible = canReservation
        binding.tvReservationDownload.isVisible = canReservation

        // Stays false when there is no user data, which shows the bind-WeChat link and hides the
        // nickname.
        var hasBindWechat = false
        UserManager.getInstance().userData?.let { user ->
            hasBindWechat = user.hasBindWechat

            //手机号
            if (user.bindPhone()) {
                binding.tvPhone.text = user.hidePhone()
            }

            //微信昵称
            if (hasBindWechat) {
                // A null nickname shows as empty text, not "null".
                binding.tvWechatName.text = user.wechatNickname ?: ""
            }
        }

        binding.tvWechatName.isVisible = hasBindWechat
        binding.tvBindWechat.isVisible = !hasBindWechat

        // The group entry counts as confirmation and reports true to the caller.
        binding.tvGroup.setOnClickListener {
            onConfirmClick(it)
        }

        //我知道了
        binding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }

        //绑定手机
        binding.tvBindPhone.setOnClickListener {
            onBindPhoneClick(it)
        }

        //绑定微信
        binding.tvBindWechat.setOnClickListener {
            onGuideClick(it)
        }

        //查看教程
        binding.tvWechatGuide.setOnClickListener {
            onWechatGuideClick(it)
        }

        //预约下载
        binding.tvReservationDownload.setOnClickListener {
            onReserveClick(it)
        }
    }
}
