/*
 * Binds one network emoji cell in a four-column grid: it sizes the cell so the columns spread
 * across the screen width, shows an added or not-added label, loads the image, and wires tap and
 * long-press to the callback. bind stores the callback in a field that the long-press lambda reads
 * later, so the listener from the most recent bind is the one that gets called.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnEmojiItemClickCallback
import com.dalsalor.yiyuan.base.BaseExpandFun.setViewWidth
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean
import com.dalsalor.yiyuan.databinding.NetworkEmojiItemBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R
import app.common.ImageEngineHolder
import app.common.SafeToastUtils

/**
 * 网络表情
 */
class NetWorkEmojiViewHolder(val mBinding: NetworkEmojiItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

    private val columnCount = 4
    private var listener:OnEmojiItemClickCallback ?= null

    /**
     * Cell width is 78dp plus a gap taken from the spare screen width; for example a 1080px screen
     * at density 3 gives (1080 - 234*4 - 48*2) / 3 = 16px, and positions 3, 7, 11 and so on (the
     * last column) get no gap; integer division drops any remainder.
     */
    private fun updateMargin(position: Int) {
        val col = columnCount - 1
        // 每列之间的间距，最后一列不加
        val intervalSp = (DensityUtils.getScreenWidth(mBinding.root.context) -
                DensityUtils.dpToPx(78, mBinding.root.context) * columnCount -
                DensityUtils.dpToPx(16, mBinding.root.context) * 2) / col
        val margin = if (position % columnCount == columnCount - 1) 0 else intervalSp
        mBinding.networkEmojiMargin.setViewWidth(DensityUtils.dpToPx(78, mBinding.root.context) + margin)
    }

    fun bind(context: Context, position: Int,bean: NetworkEmojiBean, listener: OnEmojiItemClickCallback?) {
        this.listener = listener
        updateMargin(position)
        // Int.equals(Any?) is true only when isAdded holds the value 1, so null or any other value
        // falls to the not-added label.
        if (1.equals(bean.isAdded)) {
            mBinding.addText.text = context.getString(R.string.string_added_emoji_text)
            mBinding.setSelected(true)
        } else {
            mBinding.addText.text = context.getString(R.string.string_network_emoji_add_tv)
            mBinding.setSelected(false)
        }

        mBinding.addText.setOnClickListener {
            // When isAdded is 0 a tap goes to onDeleteNetwork with this position; any other value,
            // including 1, only shows the already-added toast.
            if (0 == bean.isAdded) {
                this.listener?.onDeleteNetwork(position,bean)
            } else {
                // 告知已添加
                SafeToastUtils.showToastSafe(context, context.getString(R.string.toast_string_added_emoji_text))
            }
        }
        ImageEngineHolder.getInstance().load(context, bean.url, mBinding.ivNetworkEmoji)
        setLongClickListener(bean, position)
    }

    private fun setLongClickListener(bean: NetworkEmojiBean, position: Int) {
        // Returning true consumes the long press so no normal click fires after it.
        mBinding.root.setOnLongClickListener {
            listener?.onClickNetwork(bean, position, mBinding.root)
            true
        }
    }
}
