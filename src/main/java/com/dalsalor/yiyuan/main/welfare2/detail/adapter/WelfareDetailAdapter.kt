/*
 * Maps a mixed list of welfare detail beans onto six row layouts for a RecyclerView.
 * getItemViewType picks a view-type constant from each item's class, onCreateViewHolder inflates
 * the matching binding and holder for that constant, and onBindViewHolder hands the item to the
 * holder only when both types agree. The constants in the companion object are also read by
 * WelfareDetailDecoration, so changing or reusing a value changes its spacing and drawing as well.
 * Items come in through ListAdapter and are compared with CommonDiffCallback.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailAwardBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailContentBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailFooterBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailGameBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailImageListBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailTitleBean
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailAwardBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailContentBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailFooterBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailGameBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailImageListBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailTitleBinding
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder.WelfareDetailAwardViewHolder
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder.WelfareDetailContentViewHolder
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder.WelfareDetailFooterViewHolder
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder.WelfareDetailGameViewHolder
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder.WelfareDetailImageListViewHolder
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder.WelfareDetailTitleViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class WelfareDetailAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(CommonDiffCallback()) {

    override fun getItemViewType(position: Int): Int {

        // Callers such as the decoration may ask for position - 1, which is -1 (NO_POSITION) for
        // the first row. Returning the base value (0) here keeps getItem from being called with an
        // invalid index, and 0 matches none of the constants below.
        if(position == RecyclerView.NO_POSITION) {
            return super.getItemViewType(position)
        }
        // An item of any other class falls back to the content type, so onCreateViewHolder still
        // builds a holder for it instead of failing.
        return when (getItem(position)) {
            is WelfareDetailGameBean -> VIEW_TYPE_GAME_DETAIL
            is WelfareDetailTitleBean -> VIEW_TYPE_TITLE
            is WelfareDetailContentBean -> VIEW_TYPE_CONTENT
            is WelfareDetailAwardBean -> VIEW_TYPE_WELFARE_AWARD
            is WelfareDetailImageListBean -> VIEW_TYPE_WELFARE_IMAGE_LIST
            is WelfareDetailFooterBean -> VIEW_TYPE_WELFARE_FOOTER
            else -> VIEW_TYPE_CONTENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A holder is bound only when the item's class matches it. The footer holder, and a
        // content holder made for an unknown item, get no bind call, and any other mismatch is
        // ignored.
        when {
            holder is WelfareDetailGameViewHolder && item is WelfareDetailGameBean -> holder.bindGame(item)
            holder is WelfareDetailTitleViewHolder && item is WelfareDetailTitleBean -> holder.bindTitle(item)
            holder is WelfareDetailContentViewHolder && item is WelfareDetailContentBean -> holder.bindContent(item)
            holder is WelfareDetailAwardViewHolder && item is WelfareDetailAwardBean -> holder.bindAward(item)
            holder is WelfareDetailImageListViewHolder && item is WelfareDetailImageListBean -> holder.bindImages(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch must mirror getItemViewType; the else branch covers VIEW_TYPE_CONTENT and
        // any other value. Views are inflated with attachToParent set to false because
        // RecyclerView attaches them itself.
        return when (viewType) {
            VIEW_TYPE_GAME_DETAIL -> {
                val binding = ItemWelfareDetailGameBinding.inflate(inflater, parent, false)
                WelfareDetailGameViewHolder(binding)
            }
            VIEW_TYPE_TITLE -> {
                val binding = ItemWelfareDetailTitleBinding.inflate(inflater, parent, false)
                WelfareDetailTitleViewHolder(binding)
            }
            VIEW_TYPE_WELFARE_AWARD -> {
                val binding = ItemWelfareDetailAwardBinding.inflate(inflater, parent, false)
                WelfareDetailAwardViewHolder(binding)
            }
            VIEW_TYPE_WELFARE_IMAGE_LIST -> {
                val binding = ItemWelfareDetailImageListBinding.inflate(inflater, parent, false)
                WelfareDetailImageListViewHolder(binding)
            }
            VIEW_TYPE_WELFARE_FOOTER -> {
                val binding = ItemWelfareDetailFooterBinding.inflate(inflater, parent, false)
                WelfareDetailFooterViewHolder(binding)
            }
            else -> {
                val binding = ItemWelfareDetailContentBinding.inflate(inflater, parent, false)
                WelfareDetailContentViewHolder(binding)
            }
        }
    }

    /**
     * These values are compared for equality here and in the decoration, so each one must stay
     * distinct.
     */
    companion object {
        const val VIEW_TYPE_GAME_DETAIL = 1001 // 游戏详情
        const val VIEW_TYPE_TITLE = 1002 // 福利详情标题
        const val VIEW_TYPE_CONTENT = 1003 // 福利详情次级标题
        const val VIEW_TYPE_WELFARE_AWARD = 1004 // 有奖设置和中奖名单
        const val VIEW_TYPE_WELFARE_IMAGE_LIST = 1005 // 福利图片列表
        /**
         * Footer rows get extra bottom spacing from WelfareDetailDecoration.
         */
        const val VIEW_TYPE_WELFARE_FOOTER = 1006
    }
}
