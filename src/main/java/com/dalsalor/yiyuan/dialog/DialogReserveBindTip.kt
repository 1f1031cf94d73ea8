/*
 * Asks the user to bind a phone or WeChat after reserving a game. The current user's binding state
 * is pushed into the layout's bindPhone and hasBindWechat variables. Each of the three buttons
 * dismisses the dialog after doing its action.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogReserveBindTipBinding
import com.dalsalor.yiyuan.html.Html
import com.dalsalor.yiyuan.main.user.activity.AuthCurrentPhoneActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper

/**
 * 预约游戏弹窗
 */
class DialogReserveBindTip(context: Activity) : BaseFullScreenDialog<DialogReserveBindTipBinding>(context) {

    private var activity: Activity = context

    override fun createBinding(): DialogReserveBindTipBinding {
        return DialogReserveBindTipBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val userData = UserManager.getInstance().getUserData()
        // When there is no user data, the binding variables and the content text keep their layout
        // defaults.
        if (userData != null) {
            binding.bindPhone = userData.bindPhone()
            binding.hasBindWechat = userData.hasBindWechat
            // The instruction text, with the account name in red, replaces the content only when
            // WeChat is not yet bound.
            if (!userData.hasBindWechat) {
                binding.tvContent.text = Html.fromHtml("在微信搜索公众号“<font color='#EE5251'>乐玩小站</font>”关注并绑定")
            }
        }
        binding.btnBind.setOnClickListener {
            AuthCurrentPhoneActivity.jump(activity, false)
            dismiss()
        }
        binding.btnWechat.setOnClickListener {
            // The dialog is dismissed either way, whether WeChat was launched or only a toast was
            // shown.
            if (AppUtils.isWechatInstalled(activity)) {
                AppUtils.launchApp("com.tencent.mm")
            } else {
                ToastHelper.showToast("未安装微信！")
            }
            dismiss()
        }
        binding.btnDismiss.setOnClickListener {
            dismiss()
        }
    }
}
