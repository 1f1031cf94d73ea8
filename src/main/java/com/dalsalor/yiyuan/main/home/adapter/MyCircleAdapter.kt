/*
 * Binds circle beans into rows whose layout is picked by MyItemType: the circles joined, the
 * recommended circles, a title, a "more" row and an empty-list prompt. createItemViewHolder makes
 * one holder class per type, and onBindViewHolder fills it from getMainItem, getSubItem or
 * getItemType of the base adapter. Taps on a main item, a recommended item or the more row go to
 * the ItemActionListener along with this adapter, so the receiver can act on the same list.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.dalsalor.yiyuan.databinding.ItemMoreGameBinding
import com.dalsalor.yiyuan.databinding.ItemMyCircleBinding
import com.dalsalor.yiyuan.databinding.ItemMyGamePromptBinding
import com.dalsalor.yiyuan.databinding.ItemRecommendCircleBinding
import com.dalsalor.yiyuan.databinding.ItemRecommentCircleTitleBinding
import com.mixiyou.xunwang7.R

/**
 * The Mine tab's circles: the circles I joined (main items), then recommended circles with a title
 * and a "more" row; an empty list shows a prompt.
 */
class MyCircleAdapter(private val listener: ItemActionListener) :
    BaseMyItemAdapter<MyInterestCircleBean, MyInterestCircleBean>() {

    /**
     * Receives taps from the rows; every call passes this adapter as well as the tapped bean.
     */
    interface ItemActionListener {
        fun onMainItemClick(item: MyInterestCircleBean, adapter: MyCircleAdapter)

        fun onSubItemClick(item: MyInterestCircleBean, adapter: MyCircleAdapter)

        fun onMoreClick(adapter: MyCircleAdapter)
    }

    /**
     * A title row gets no binding here, so it shows only what its layout holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MainItemViewHolder -> {
                // With no main item at this position the method returns at once, and the holder
                // keeps whatever it showed before.
                val item = getMainItem(position) ?: return
                // The icon and name views are looked up by id with safe calls, so a layout without
                // one of those ids skips that field and does not crash.
                holder.binding.root.findViewById<ImageView>(R.id.iv_icon)?.load(item.circleLogo)
                holder.binding.root.findViewById<TextView>(R.id.tv_name)?.text = item.circleName
                // The lambda keeps the item bound at this moment, and inside it "this" is the
                // adapter, not the holder.
                holder.binding.root.setOnClickListener { listener.onMainItemClick(item, this) }
            }
            is RecommendViewHolder -> {
                // A position with no recommended item is left unbound, as with the main items.
                val item = getSubItem(position) ?: return
                holder.binding.iconImage.load(item.circleLogo)
                holder.binding.nameText.text = item.circleName
                holder.binding.descText.text = item.circleDesc
                holder.binding.root.setOnClickListener { listener.onSubItemClick(item, this) }
            }
            is MoreViewHolder -> holder.binding.root.setOnClickListener { listener.onMoreClick(this) }
            is PromptViewHolder -> {
                // The prompt is as wide as its words, so the recommended circles follow it in the row.
                holder.binding.root.layoutParams = holder.binding.root.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // The second description line is hidden on every kind of prompt.
                holder.binding.tvDesc2.isVisible = false
                // Both logged-out prompt types ask the user to log in to see their circles; the
                // two other prompt types say that no circle has been joined.
                holder.binding.promptText.text = when (getItemType(position)) {
                    MyItemType.TYPE_LOGOUT_ALL_ITEM_EMPTY_PROMPT,
                    MyItemType.TYPE_LOGOUT_MAIN_ITEM_EMPTY_PROMPT -> "登录查看我的圈子"
                    else -> "未加入圈子"
                }
            }
        }
    }

    /**
     * Rows are inflated with attachToParent false, because RecyclerView adds them to the parent
     * itself. The when has no else branch, so a new MyItemType value will not compile until it
     * gets a branch here.
     */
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

    /**
     * Keeps no binding, because title rows are never bound.
     */
    class TitleViewHolder(binding: ItemRecommentCircleTitleBinding) : RecyclerView.ViewHolder(binding.root)

    class MoreViewHolder(val binding: ItemMoreGameBinding) : RecyclerView.ViewHolder(binding.root)

    class PromptViewHolder(val binding: ItemMyGamePromptBinding) : RecyclerView.ViewHolder(binding.root)
}
