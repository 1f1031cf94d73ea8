/*
 * Backs the personal-center favourites list, with one row per bean and one footer row that always
 * comes after them. getItemViewType picks game, wiki or community from the bean's businessType,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the bean's
 * matching part to that holder. The footer's look comes from footState, set through setFootState.
 * hasMore only decides whether the last data row gets the bottom placeholder flag.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.personal.PersonalCollectBean
import com.dalsalor.yiyuan.databinding.ItemPersonalCommunityCollectLayoutBinding
import com.dalsalor.yiyuan.databinding.ItemPersonalGameCollectLayoutBinding
import com.dalsalor.yiyuan.databinding.ItemPersonalWikiCollectLayoutBinding
import com.dalsalor.yiyuan.databinding.LayoutPersonalFootBinding
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalCommunityViewHolder
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalFootViewHolder
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalGameCollectViewHolder
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalWikiCollectViewHolder

import java.util.ArrayList

/**
 * 个人中心 收藏列表 adapter
 */
class PersonalCollectAdapter(
    private var dataList: ArrayList<PersonalCollectBean>,
    private val lifecycleScope: LifecycleCoroutineScope
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The footer-state values reuse the item-type numbers: loading is 1, no more is 2 and empty is
     * 3. They are values for setFootState, not the view types the adapter returns, which come from
     * the private fields below.
     */
    companion object {
        const val ITEM_TYPE_COMMUNITY = 1
        const val ITEM_TYPE_GAME = 2
        const val ITEM_TYPE_WIKI = 3
        val communityType: Int
            get() = ITEM_TYPE_COMMUNITY
        val wikiType: Int
            get() = ITEM_TYPE_WIKI
        val gameType: Int
            get() = ITEM_TYPE_GAME
        // Footer states: loading, no more, empty (read by PersonalFootViewHolder).
        val loadingType: Int
            get() = ITEM_TYPE_COMMUNITY
        val noMoreType: Int
            get() = ITEM_TYPE_GAME
        val emptyType: Int
            get() = ITEM_TYPE_WIKI
        fun loadingFootState(): Int = loadingType
        fun noMoreFootState(): Int = noMoreType
        fun emptyFootState(): Int = emptyType
    }

    /**
     * The footer's 4 differs from the three content types, so a footer holder is never recycled
     * into a content row.
     */
    private val communityViewType = 1
    private val gameViewType = 2
    private val wikiViewType = 3
    private val footViewType = 4
    /**
     * Starts at 0, which matches none of the three companion footer states, so the first
     * setFootState call with any of them refreshes the footer.
     */
    private var footState  = 0
    private var hasMore  = false

    /**
     * The extra row is the footer, so an empty list still yields one row that can show the empty
     * state.
     */
    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 3 beans itemCount is 4, so only position 3 gives footViewType.
        return if (position + 1 >= itemCount) {
            footViewType
        } else {
            // businessType: 1 游戏, 2 百科, 其他为社区
            when (dataList[position].businessType) {
                1 -> {
                    gameViewType
                }
                2 -> {
                    wikiViewType
                }
                else -> {
                    communityViewType
                }
            }
        }
    }

    fun setFootState(state : Int) {
        if (state == footState) return
        footState = state
        // Only the last position, the footer, is rebound.
        notifyItemChanged(itemCount - 1)
    }

    /**
     * This does not notify the adapter, so the new value only reaches rows bound afterwards.
     */
    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /**
     * 是否需要底边占位view
     */
    private fun needPlacePosition(position: Int): Boolean {
        // For example, 5 beans with hasMore true give true at position 4 only.
        return if (dataList.isNotEmpty() && hasMore) {
            position == dataList.size - 1
        } else {
            false
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer position equals dataList.size, so it gets an empty bean instead of an
        // out-of-range index.
        val collectBean =
            if (position < dataList.size) {
                dataList[position]
            } else {
                PersonalCollectBean()
            }

        val bPlaceHolder = needPlacePosition(position)
        when (holder) {
            is PersonalGameCollectViewHolder -> {
                if (dataList.isNotEmpty()) {
                    // When the matching part of the bean is null, nothing is bound and a recycled
                    // holder keeps its earlier content.
                    collectBean.gameComment?.let {
                        holder.setData(it, bPlaceHolder)
                    }
                }
            }
            is PersonalWikiCollectViewHolder -> {
                collectBean.wiki?.let {
                    holder.bindWiki(it, bPlaceHolder)
                }
            }
            is PersonalCommunityViewHolder -> {
                collectBean.community?.let {
                    holder.setData(it, bPlaceHolder)

                }
            }
            is PersonalFootViewHolder -> {
                holder.showFooterState(footState,"暂无收藏内容~")
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than wiki, game or footer inflates a community row.
        when (viewType) {
            wikiViewType -> {
                val binding =
                    ItemPersonalWikiCollectLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return PersonalWikiCollectViewHolder(binding)
            }
            gameViewType -> {
                val binding =
                    ItemPersonalGameCollectLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return PersonalGameCollectViewHolder(binding, lifecycleScope)
            }
            footViewType -> {
                val binding =
                    LayoutPersonalFootBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                return PersonalFootViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemPersonalCommunityCollectLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return PersonalCommunityViewHolder(binding)
            }
        }
    }
}
