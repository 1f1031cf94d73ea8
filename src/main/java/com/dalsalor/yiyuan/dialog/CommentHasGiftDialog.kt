/*
 * Shows a full-screen gift prompt in one of two modes chosen by preComment. When preComment is
 * true, it shows the pre-review reward notice with an activity time. When it is false, it shows
 * the post-review confirmation. Touching outside never closes the dialog. The confirm button runs
 * the optional callback and then dismisses, while the close icon only dismisses.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity

import com.dalsalor.yiyuan.base.onClick
import com.dalsalor.yiyuan.databinding.DialogCommentHasGfitBinding
import com.dalsalor.yiyuan.utils.StringUtils2

/**
 *@description: 评价成功且有礼品 or 好评有礼拦截
 */
class CommentHasGiftDialog(
    private val mContext: Context,
    private val preComment: Boolean,
    private val validTime: String? = null,
    private val commitCallBack: (() -> Unit)? = null
) : BaseFullScreenDialog<DialogCommentHasGfitBinding>(mContext) {

    override fun createBinding(): DialogCommentHasGfitBinding {
        return DialogCommentHasGfitBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        matchParentHeight()

        binding.tvTitle.text = if (preComment) "好评有礼" else "评价成功"
        binding.tvCommit.text = if (preComment) "好的" else "去领取"
        if (!preComment) {
            binding.tvDes.gravity = Gravity.CENTER
        }
        // In preComment mode, a null or empty validTime falls back to the fixed validity-period
        // wording on the activity time line.
        binding.tvDes.text = if (preComment) "活动时间：${if (StringUtils2.isNotEmpty(validTime)) validTime else "礼包有效期内"}\n\n活动说明：评论五星好评通过后可以在礼包列表领取好评礼包，一款游戏只能领取一次哦" else  "评论审核通过后请在礼包列表中领取礼包哦"

        binding.tvCommit.onClick {
            commitCallBack?.invoke()
            dismiss()
        }
        binding.ivClose.onClick {
            dismiss()
        }
    }
}
