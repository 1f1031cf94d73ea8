package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.dalsalor.yiyuan.databinding.ItemMoreGameBinding
import com.dalsalor.yiyuan.databinding.ItemMyCircleBinding
import com.dalsalor.yiyuan.databinding.ItemMyGamePromptBinding
import com.dalsalor.yiyuan.databinding.ItemRecommendCircleBinding
import com.dalsalor.yiyuan.databinding.ItemRecommentCircleTitleBinding

/**
 * The Mine tab's circles: the circles I joined (main items), then recommended circles with a title
 * and a "more" row; an empty list shows a prompt.
 */
class MyCircleAdapter(private val listener: ItemActionListener) :
    BaseMyItemAdapter<MyInterestCircleBean, MyInterestCircleBean>() {

    interface ItemActionListener {
        fun onMainItemClick(item: MyInterestCircleBean, adapter: MyCircleAdapter)

        fun onSubItemClick(item: MyInterestCircleBean, adapter: MyCircleAdapter)

        fun onMoreClick(adapter: MyCircleAdapter)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MainItemViewHolder -> {
                val item = getMainItem(position) ?: return
                holder.binding.root.setOnClickListener { listener.onMainItemClick(item, this) }
            }
            is RecommendViewHolder -> {
                val item = getSubItem(position) ?: return
                holder.binding.iconImage.load(item.circleLogo)
                holder.binding.nameText.text = item.circleName
                holder.binding.descText.text = item.circleDesc
                holder.binding.root.setOnClickListener { listener.onSubItemClick(item, this) }
            }
            is MoreViewHolder -> holder.binding.root.setOnClickListener { listener.onMoreClick(this) }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: MyItemType): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MyItemType.TYPE_MAIN_ITEM -> MainItemViewHolder(ItemMyCircleBinding.inflate(inflater, parent, false))
            MyItemType.TYPE_SUB_ITEM -> RecommendViewHolder(ItemRecommendCircleBinding.inflate(inflater, parent, false))
            MyItemType.TYPE_SUB_ITEM_TITLE -> TitleViewHolder(ItemRecommentCircleTitleBinding.inflate(inflater, parent, false))
            MyItemType.TYPE_SUB_MORE -> MoreViewHolder(ItemMoreGameBinding.inflate(inflater, parent, false))
            MyItemType.TYPE_ALL_ITEM_EMPTY_PROMPT,
            MyItemType.TYPE_MAIN_ITEM_EMPTY_PROMPT,
            MyItemType.TYPE_LOGOUT_ALL_ITEM_EMPTY_PROMPT,
            MyItemType.TYPE_LOGOUT_MAIN_ITEM_EMPTY_PROMPT -> PromptViewHolder(ItemMyGamePromptBinding.inflate(inflater, parent, false))
        }
    }

    class MainItemViewHolder(val binding: ItemMyCircleBinding) : RecyclerView.ViewHolder(binding.root)

    class RecommendViewHolder(val binding: ItemRecommendCircleBinding) : RecyclerView.ViewHolder(binding.root)

    class TitleViewHolder(binding: ItemRecommentCircleTitleBinding) : RecyclerView.ViewHolder(binding.root)

    class MoreViewHolder(val binding: ItemMoreGameBinding) : RecyclerView.ViewHolder(binding.root)

    class PromptViewHolder(binding: ItemMyGamePromptBinding) : RecyclerView.ViewHolder(binding.root)
}
