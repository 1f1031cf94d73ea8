/*
 * Shows a full-screen result dialog after a gift or voucher claim, choosing its text, confirm
 * action and tracking events from one status code from 0 to 5. getDisplayStatus derives that code
 * from the claim's receiveType, whether the game's package is installed, whether it is an H5 game,
 * and the user's auth flag. initDialogDisplayStatus, the confirm click handler and reportEvent
 * each call getDisplayStatus again, so the code can change if install or auth state changes while
 * the dialog is open. The dialog closes only through the confirm button or the close icon, and
 * each of these reports its own event.
 */
package com.dalsalor.yiyuan.dialog.gift

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.common.ClipboardUtils
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.game.Get648Bean
import com.dalsalor.yiyuan.databinding.DialogResult648GiftBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity
import com.dalsalor.yiyuan.main.user.activity.VoucherDetailActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.mixiyou.xunwang7.R

/**
 * download is used only as an argument to tracking calls, and gameInfo may be null, in which case
 * the game is treated as not installed and not H5.
 */
class Get648giftResultDialog constructor(
    private var download: Boolean,
    private var dataBean: Get648Bean,
    private var gameInfo: GameInfoResult.DataBean?,
    private var sActivity: Activity,
) : BaseFullScreenDialog<DialogResult648GiftBinding>(sActivity) {

    override fun createBinding(): DialogResult648GiftBinding {
        return DialogResult648GiftBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchParentHeight()
        // Touching outside and pressing back are both disabled, so every dismissal goes through a
        // listener that reports an event.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initDialogDisplayStatus()
    }

    private fun initDialogDisplayStatus(){

        val isAppInstalled = isAppInstalled()

        // Statuses 2 and 3 are handled the same way everywhere in this class, so an auth change
        // between them makes no visible difference.
        when(getDisplayStatus()){
            0 ->{
                binding.llGiftCodeRoot.visibility = View.GONE
                binding.tvContent.visibility = View.VISIBLE
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTip.text = sActivity.getString(R.string.string_login_success_use_voucher_tips)
                binding.tvContent.text = sActivity.getString(R.string.string_must_login_and_down_apk)
                binding.tvConfirm.text = sActivity.getText(R.string.string_name_ok_tips)
            }
            1 ->{
                binding.llGiftCodeRoot.visibility = View.GONE
                binding.tvContent.visibility = View.VISIBLE
                binding.tvTip.visibility = View.GONE
                binding.tvContent.text = sActivity.getString(R.string.string_login_game_then_user_voucher)
                binding.tvConfirm.text = sActivity.getText(R.string.string_to_user_gift)
            }
            2,3 ->{
                binding.llGiftCodeRoot.visibility = View.GONE
                binding.tvContent.visibility = View.VISIBLE
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTip.text = sActivity.getString(R.string.string_login_game_then_goto_gift)
                binding.tvContent.text = sActivity.getString(R.string.string_must_login_and_down_apk)
                binding.tvConfirm.text = sActivity.getText(R.string.string_name_ok_tips)

            }
            4 ->{
                binding.llGiftCodeRoot.visibility = View.GONE
                binding.tvContent.visibility = View.VISIBLE
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTip.text = sActivity.getString(R.string.string_login_game_then_goto_gift)
                binding.tvContent.text = sActivity.getString(R.string.string_goto_game_use_648_gift)
                binding.tvConfirm.text = sActivity.getText(R.string.string_to_user_gift)
            }
            5 ->{
                binding.llGiftCodeRoot.visibility = View.VISIBLE
                binding.tvContent.visibility = View.GONE
                // tvTip is shown here without setting its text, so it keeps whatever text the
                // layout gives it.
                binding.tvTip.visibility = View.VISIBLE

                binding.tvGiftCode.text = dataBean.content
                binding.tvConfirm.text = sActivity.getText(R.string.string_copy_and_goto_use)
            }
        }

        // Statuses 0, 2 and 3 only dismiss. Status 1 does nothing extra when gameInfo is null.
        binding.tvConfirm.setOnClickListener {
            when(getDisplayStatus()){
                1 ->{
                    gameInfo?.let {
                        VoucherDetailActivity.jump(sActivity, dataBean.voucherId, false, it.gameId)
                    }
                }
                4 ->{
                    // This uses the install state captured when the dialog was set up, not a fresh
                    // check.
                    if(isAppInstalled){
                        GiftMainActivity.jump(sActivity, dataBean.giftId)
                    }
                }
                5 ->{
                    ClipboardUtils.copyToClipboard(context, dataBean.content)
                    ToastHelper.show("已成功复制到粘贴板")
                    if(isAppInstalled){
                        launchGame()
                    }
                }

            }
            // reportEvent runs after dismiss and recomputes the status to pick the event.
            dismiss()
            reportEvent(2)
        }

        ViewEx.setOnSingleClickListener(binding.ivClose, View.OnClickListener {
            dismiss()
            reportEvent(1)
        })

        // The view event fires once, after the views and listeners are set up.
        reportEvent(0)
    }

    private fun launchGame(){
        var packageName: String? = null
        // When gameInfo has no package name, the local packageName, which is still null, is
        // passed.
        AppUtils.launchApp(if (StringUtils2.isNotEmpty(gameInfo?.packageName)) gameInfo?.packageName else packageName)
    }



    /**
     * 根据领取类型、游戏安装状态、是否H5游戏及用户认证状态计算弹窗展示类型
     */
    private fun getDisplayStatus(): Int{

        // Example: with receiveType 0, game not installed, not H5, and auth false, the result is
        // 2, or 3 if auth is true. Once the game is installed or is H5, auth false gives 4 and
        // auth true gives 5. receiveType 1 gives 0 when not installed and not H5, and 1 otherwise.
        // Any other type gives 2.
        val auth = isUserAuthed()
        val isAppInstalled = isAppInstalled()
        val isH5Game = gameInfo?.isH5Game ?: false

        when(dataBean.receiveType){
            0 ->{
                return when {
                    (!isAppInstalled && !isH5Game) ->{
                        if (auth) 3 else 2
                    }
                    !auth ->{
                        4
                    }
                    else ->{
                        5
                    }
                }

            }
            1 ->{
                return if (!isAppInstalled && !isH5Game){
                    0
                }else{
                    1
                }
            }
            else ->{
                return 2
            }
        }
    }

    /**
     * 判断玩家是否登录
     */
    private fun isUserAuthed(): Boolean {
        // A null userData counts as not authed.
        return UserManager.getInstance().userData?.isAuth ?: false
    }


    /**
     * 判断应用是否已经被安装
     */
    private fun isAppInstalled(): Boolean {
        // A null or empty package name returns false without asking the package manager.
        return if (StringUtils2.isNotEmpty(gameInfo?.packageName)) AppUtils.isAppInstalled(context,
            gameInfo?.packageName) else false
    }

    /**
     * 0 落地
     * 1 关闭
     * 2 点击使用
     */
    private fun reportEvent(type: Int) {
        // Statuses 0 and 1 come only from receiveType 1 and use the voucher events. The rest use
        // the gift events carrying the download flag. Nothing is reported when gameInfo is null.
        when (getDisplayStatus()) {
            0, 1 -> {
                gameInfo?.let {
                    when (type) {
                        0 -> EventTracker.reportVoucherConfirmPopupView(it.gameId, it.gameName)
                        1 -> EventTracker.reportVoucherConfirmPopupCloseClick(it.gameId, it.gameName)
                        2 -> EventTracker.reportVoucherReceivedConfirm(it.gameId, it.gameName)
                    }
                }
            }
            2, 3, 4, 5 -> {
                gameInfo?.let {
                    when (type) {
                        0 -> EventTracker.trackGiftReceiveSuccessView(it.gameId, it.gameName, download)
                        1 -> EventTracker.trackGift648ReceivedCloseClick(it.gameId, it.gameName, download)
                        2 -> EventTracker.trackGift648ReceivedButtonClick(it.gameId, it.gameName, download)
                    }
                }
            }
        }
    }
}
