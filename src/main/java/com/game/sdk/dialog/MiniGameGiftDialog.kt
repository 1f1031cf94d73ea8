/*
 * Shows a gift dialog that picks one of three layouts from whether the desktop gift code and the
 * sign-in gift code are empty: a sign-in prompt, a single code with a copy button, or both codes
 * side by side. clickBottomTipsType records which layout is showing, and the single bottom button
 * reads it to decide whether to copy, sign in or close. How often the sign-in prompt has been
 * shown is stored per gameId through SpUtil. dismiss() is overridden so that closing first
 * switches to that prompt while it is hidden and still allowed. initView runs from
 * onActivityCreated, once the binding exists.
 */
package com.game.sdk.dialog

import android.view.LayoutInflater
import android.view.View
import android.os.Bundle
import com.game.sdk.R
import com.game.sdk.bean.BaseBean
import com.game.sdk.bean.SignGiftEnterBean
import com.game.sdk.databinding.ASdkDialogGiftLayoutBinding
import com.game.sdk.domain.IBaseCallBack
import com.game.sdk.task.GameSignInTask
import com.game.sdk.utils.ClipUtils
import com.game.sdk.utils.SpUtil
import com.game.sdk.utils.ToastUtils
import com.game.sdk.utils.Utils

/**
 * 小游戏领取礼包弹窗
 * The arguments are not saved, so a recreated instance is made through the defaults: no gift code.
 */
class MiniGameGiftDialog(private val signGiftEnterBean: SignGiftEnterBean = SignGiftEnterBean(),
                         private val addDeskTopGiftCode: String? = null) :
    BaseDialogFragment<ASdkDialogGiftLayoutBinding>() {

    private val desktopGiftEnter = 0
    private val signInGiftEnter = 1
    /**
     * Updated by each show method, so it always matches the layout last made visible.
     */
    private var clickBottomTipsType = 2 //0签到 1复制礼包码 2 知道了

    override fun setWinMatchParent(): Boolean = false

    override fun createBinding(inflater: LayoutInflater) = ASdkDialogGiftLayoutBinding.inflate(
        inflater
    )

    private fun initView(binding: ASdkDialogGiftLayoutBinding) {
        // Branch order matters: with enterType 0 and no desktop code, the sign prompt wins even if
        // a sign code exists. If enterType is not 0 and both codes are empty, no branch runs and
        // the inflated layout stays as is.
        if (signGiftEnterBean.enterType == 0 && Utils.isEmpty(addDeskTopGiftCode)) {
            showSignTips(binding)
        } else if (!Utils.isEmpty(addDeskTopGiftCode) && Utils.isEmpty(signGiftEnterBean.signGiftCode)) {
            val desktopGiftCode = addDeskTopGiftCode!!
            showOnlyOneGift(binding, desktopGiftCode, desktopGiftEnter)
        } else if (Utils.isEmpty(addDeskTopGiftCode) && !Utils.isEmpty(signGiftEnterBean.signGiftCode)) {
            val signGiftCode = signGiftEnterBean.signGiftCode!!
            showOnlyOneGift(binding, signGiftCode, signInGiftEnter)
        } else if (!Utils.isEmpty(addDeskTopGiftCode) && !Utils.isEmpty(signGiftEnterBean.signGiftCode)) {
            val desktopGiftCode = addDeskTopGiftCode!!
            val signGiftCode = signGiftEnterBean.signGiftCode!!
            showMoreGift(binding, desktopGiftCode, signGiftCode)
        }
        binding.tvBottomTips.setOnClickListener {
            if (clickBottomTipsType == 1) { //复制到剪切板
                val tvCode = binding.includeOnlyOneGift.tvGiftCode.text.toString()
                // Strips the four-character prefix added in showOnlyOneGift, e.g. "礼包码：AB12"
                // copies "AB12"; text without the prefix is copied whole.
                if (tvCode.length > 4 && tvCode.contains("礼包码")) {
                    val code = tvCode.substring(4, tvCode.length)
                    ClipUtils.copyToClipboard(binding.root.context, code)
                } else {
                    ClipUtils.copyToClipboard(binding.root.context, tvCode)
                }
                ToastUtils.showToast(binding.root.context, "已复制至粘贴板")
                //复制完礼包码 判断签到礼包 是否需要显示
                if (signGiftEnterBean.enterType == 0 && canShowGameSign()) {
                    showSignTips(binding)
                    return@setOnClickListener
                }
            }
            if (clickBottomTipsType == 0) { //签到
                // The dialog closes only on success; on failure it stays open with the server
                // message or a default one, so the user can tap again.
                GameSignInTask(object : IBaseCallBack<BaseBean> {
                    override fun onSuccess(bean: BaseBean?) {
                        ToastUtils.showToast(binding.root.context, "签到成功~")
                        dismiss()
                    }

                    override fun onFail(s: String?) {
                        if (!Utils.isEmpty(s)) {
                            ToastUtils.showToast(binding.root.context, s)
                        } else {
                            ToastUtils.showToast(binding.root.context, "签到失败,请重新签到")
                        }
                    }
                }).postExecute()
                return@setOnClickListener
            }
            // Reached for type 2, and for type 1 when the sign prompt is not allowed; the dismiss
            // override may still swap in the sign prompt.
            dismiss()
        }
        binding.ivCloseGiftCodeDialog.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 保存签到展示次数
     */
    private fun saveGameSignShowCount() {
        //签到以 gameid维度 每个游戏签到 只显示两次
        val count = SpUtil.getGameSignGiftCountInt(context, signGiftEnterBean.gameId)
        // Incremented every time the prompt is shown, whether or not the user signs in.
        SpUtil.putGameSignGiftCountInt(context, signGiftEnterBean.gameId, count + 1)
    }

    /**
     * 判断签到是否需要展示
     */
    private fun canShowGameSign(): Boolean {
        // Stored counts 0 and 1 pass and 2 or more fail, so this check lets the prompt through at
        // most twice per gameId.
        return signGiftEnterBean.enterType == 0 &&
                SpUtil.getGameSignGiftCountInt(context, signGiftEnterBean.gameId) < 2
    }

    /**
     * 展示 只有签到礼包
     */
    private fun showSignTips(binding: ASdkDialogGiftLayoutBinding) {
        binding.tvSignTips.visibility = View.VISIBLE
        binding.includeOnlyOneGift.root.visibility = View.GONE
        binding.includeMoreGift.root.visibility = View.GONE
        binding.tvBottomTips.text = "签到"
        clickBottomTipsType = 0
        // The count is saved as the prompt becomes visible, so reopening the dialog sees the new
        // value.
        saveGameSignShowCount()
    }

    /**
     * 显示只有一个礼包码
     */
    private fun showOnlyOneGift(
        binding: ASdkDialogGiftLayoutBinding,
        code: String,
        desktopOrSign: Int,
    ) {
        // Any other value leaves the title as inflated.
        if (desktopOrSign == desktopGiftEnter) {
            binding.includeOnlyOneGift.tvOnlyOneGiftTitle.text =
                binding.root.context.getString(R.string.string_tips_gift_of_desktop)
        } else if (desktopOrSign == signInGiftEnter) {
            binding.includeOnlyOneGift.tvOnlyOneGiftTitle.text =
                binding.root.context.getString(R.string.next_day_gift_tips)
        }
        binding.tvSignTips.visibility = View.GONE
        binding.includeOnlyOneGift.root.visibility = View.VISIBLE
        binding.includeMoreGift.root.visibility = View.GONE
        // This prefix is what the copy handler strips before copying.
        binding.includeOnlyOneGift.tvGiftCode.text = String.format("礼包码：%s", code)
        binding.tvBottomTips.text = "复制礼包码"
        clickBottomTipsType = 1
    }

    /**
     * 显示多个礼包码
     */
    private fun showMoreGift(
        binding: ASdkDialogGiftLayoutBinding,
        desktopCode: String,
        signCode: String,
    ) {
        binding.tvSignTips.visibility = View.GONE
        binding.includeOnlyOneGift.root.visibility = View.GONE
        binding.includeMoreGift.root.visibility = View.VISIBLE
        binding.includeMoreGift.tvDesktopGiftCode.text = desktopCode
        binding.includeMoreGift.tvLoginGiftCode.text = signCode
        binding.tvBottomTips.text = "我知道了"
        clickBottomTipsType = 2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.web_dialog_anim) //添加过渡动画
        // Back and outside taps cannot close the dialog; it closes only through the buttons, which
        // go through the dismiss override.
        setCancelable(false)
        mBinding?.let {
            initView(it)
        }
    }

    //执行关闭
    override fun dismiss() {
        //签到提示尚未展示且仍可展示时，先展示签到提示
        if (mBinding != null && signGiftEnterBean.enterType == 0 && mBinding!!.tvSignTips.visibility == View.GONE && canShowGameSign()) {
            showSignTips(mBinding!!)
            return
        }
        super.dismiss()
    }
}
