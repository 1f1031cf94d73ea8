/*
 * Binds one emoji cell in a grid. A locally cached drawable is shown when EmojiTagManager has one
 * for the emoji id; otherwise the image is loaded from its URL and the file is downloaded in the
 * background so later binds can use the local copy. A tap hands the emoji and the recent-tab flag
 * to the callback.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.callback.OnEmojiDetailCallback
import app.common.ImageEngineHolder
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.databinding.EmojiSysModelItemBinding
import com.dalsalor.yiyuan.help.EmojiTagManager
import com.dalsalor.yiyuan.utils.extension.ContextExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SysEmojiModelItemViewHolder(mBinding: EmojiSysModelItemBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    var mBinding = mBinding

    private fun loadEmojiIcon(emojiDetail: OnLineEmojiDetailBean) {
        val drawable = EmojiTagManager.getInstance().getEmojiDrawableById(emojiDetail.emojiCommonId)
        if (drawable == null) {
            ImageEngineHolder.getInstance().loadImage(mBinding.root.context, emojiDetail.emojiCommonUrl, mBinding.ivEmoji)
            // 下载安卓端的表情资源
            glideDownLoadImg(emojiDetail)
        } else {
            mBinding.ivEmoji.setImageDrawable(drawable)
        }
    }

    private fun glideDownLoadImg(emojiDetail: OnLineEmojiDetailBean) {
        // Runs in the activity's lifecycle scope, so the download is cancelled with the activity;
        // when no scope is found for the context, nothing is downloaded.
        ContextExt.getActivityLifecycleScope(mBinding.root.context)?.launch {
            withContext(Dispatchers.IO) {
                EmojiTagManager.getInstance().downloadEmojiFile(mBinding.root.context, emojiDetail.emojiCommonUrl, emojiDetail)
            }
        }
    }

    /**
     * 回调选中的表情
     */
    fun bindEmoji(isRecent: Boolean, bean: ArrayList<OnLineEmojiDetailBean>, position: Int, callback: OnEmojiDetailCallback?) {
        // position must be a valid index into bean, or this throws.
        loadEmojiIcon(bean[position])
        mBinding.ivEmoji.contentDescription = bean[position].emojiCommonName
        // Each bind replaces the listener, so a recycled cell reports the emoji from its latest
        // bind; with a null callback the tap does nothing.
        mBinding.ivEmoji.setOnClickListener {
            if (callback != null) {
                callback.onSuccess(bean[position], isRecent)
            }
        }
    }
}
