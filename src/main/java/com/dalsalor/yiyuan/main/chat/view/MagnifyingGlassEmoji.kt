/*
 * A long-press popup that shows an enlarged emoji in one of two layouts chosen by emojiType. Type
 * 1 shows the collected-emoji layout with pin and delete buttons, and any other type shows a plain
 * preview. showEmoji records the position, picks the arrow offset and loads the image into
 * whichever layout is active. The buttons send emojiPosition and groupIndex to the listener and
 * then dismiss. Both bindings are lazy and every access checks emojiType, so only the chosen
 * layout is ever inflated.
 */
package com.dalsalor.yiyuan.main.chat.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import app.callback.OnDualIntCallback
import com.dalsalor.yiyuan.databinding.BigEmojiItemBinding
import com.dalsalor.yiyuan.databinding.CollectionMagnifyingGlassEmojiBinding
import app.common.ImageEngineHolder

/**
 * 聊天表情列表 -> 放大镜的长按框
 */
class MagnifyingGlassEmoji(val context: Context, private val emojiType: Int) :
    PopupWindow() {

    /**
     * 收藏的表情 和 网络的表情 -> 内容不一样
     */
    private val collectBinding: CollectionMagnifyingGlassEmojiBinding by lazy {
        CollectionMagnifyingGlassEmojiBinding.inflate(LayoutInflater.from(context))
    }
    private val mBinding: BigEmojiItemBinding by lazy {
        BigEmojiItemBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Each button press calls exactly one method on this listener: delete calls onResultInt1Int2
     * and pin calls onResultInt2Int1.
     */
    var listener: OnDualIntCallback? = null

    var emojiPosition: Int = -1

    /**
     * This is sent with emojiPosition to the listener. Nothing in this class assigns it, because
     * showEmoji's parameter of the same name shadows it, so it stays -1 unless it is set from
     * outside.
     */
    var groupIndex: Int = -1

    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        // The transparent drawable gives the popup no visible frame behind the arrow layout.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Listeners are attached before contentView is assigned. Touching collectBinding here
        // already inflates it for type 1.
        bindClickListeners()

        contentView = if (emojiType == 1) {
            collectBinding.root
        } else {
            mBinding.root
        }
    }

    /**
     * 关联点击请求
     */
    private fun bindClickListeners() {
        if (emojiType == 1) {
            //置顶
            collectBinding.tvEmojiTop.setOnClickListener { onSaveClick() }
            //删除
            collectBinding.tvEmojiDelete.setOnClickListener { onReportClick() }
        }
    }

    /**
     * 设置箭头偏移
     */
    fun setArrowOffset(offset: Int) {
        if (emojiType == 1) {
            collectBinding.collectArrowBg.setArrowOffset(offset)
        } else {
            mBinding.networkEmojiCustomArrowBg.setArrowOffset(offset)
        }
    }

    /**
     * 点击时显示当前表情
     */
    fun showEmoji(url: String, position: Int, emojiCount: Int, groupIndex: Int) {
        emojiPosition = position
        // The cases are tested in order, so with emojiCount 1 and groupIndex 0 the first branch
        // wins and the offset is 0. With emojiCount 4 and groupIndex 3 the offset is 2, and
        // groupIndex 1 gives 1. The check uses groupIndex, not position.
        when (groupIndex) {
            // 第一项
            0 -> {
                setArrowOffset(0)
            }
            // 最后一项
            emojiCount - 1 -> {
                setArrowOffset(2)
            }
            // 其余项
            else -> {
                setArrowOffset(1)
            }
        }
        if (emojiType == 1)
            ImageEngineHolder.getInstance().loadImage(context, url, collectBinding.ivCollectBigEmoji)
        else
            ImageEngineHolder.getInstance().loadImage(context, url, mBinding.ivShowBigEmoji)
    }

    /**
     * 点击删除
     */
    private fun onReportClick() {
        listener?.onResultInt1Int2(emojiPosition, groupIndex)
        dismiss()
    }

    /**
     * 点击置顶
     */
    private fun onSaveClick() {
        listener?.onResultInt2Int1(emojiPosition, groupIndex)
        dismiss()
    }
}
