/*
 * Feeds a paged RecyclerView with a mixed list in which String entries are date rows and
 * CategoryGameBean entries are game rows. It also answers the sticky-header decoration's callbacks
 * so that the nearest preceding date stays pinned at the top. getItemViewType classifies each
 * entry, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. The
 * firstInSection flag is state shared between binds: binding a date row sets it, and the next game
 * row that is bound reads it and clears it. Row spacing therefore depends on the order of bind
 * calls.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.databinding.ItemRecentTestBinding
import com.dalsalor.yiyuan.databinding.ItemRecentTestTimeBinding
import com.dalsalor.yiyuan.main.category.widget.StickHeaderItemDecoration
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

class RecentTestAdapter(private val trackData: TrackData,private val onItemClick: (CategoryGameBean) -> Unit):
    PagingDataAdapter<Any, RecyclerView.ViewHolder>(COMPARATOR),
    StickHeaderItemDecoration.StickHeaderCallback {
    /**
     * Binding a date row sets this flag, and binding any other row clears it. While it is true,
     * the next game row gets 10dp top and 20dp bottom padding instead of 12dp on both sides.
     */
    var firstInSection = false
    private var lastTimeText = ""
    companion object {
        /**
         * Both checks return false. DiffUtil therefore never matches an old entry to a new one: it
         * reports each old entry as removed and each new one as inserted.
         */
        val COMPARATOR = object : DiffUtil.ItemCallback<Any>() {
            // 判断是否是同一列
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
              return false
            }

            // 判断是否内容相同
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
              return false
            }
        }
    }

    class RecentTestHolder(val binding: ItemRecentTestBinding) : RecyclerView.ViewHolder(binding.root)
    class TimeHolder(val binding: ItemRecentTestTimeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun isHeader(itemPosition: Int): Boolean {
        /**
         * A position at or past the end is never a header, so getItem is not asked for an index
         * outside the list.
         */
        if(itemPosition == itemCount) return false
        // 根据你的数据结构确定是否是标题
        return itemPosition < itemCount &&  getItemViewType(itemPosition) == 1
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.item_recent_test_time
    }

    override fun bindHeader(view: View?, position: Int) {
        // The decoration passes the position that getHeaderPositionForItem found. Only a String
        // entry fills tv_date, and the header view then gets a solid background colour. Any other
        // entry leaves the view unchanged.
        if(position < itemCount) {
            // 设置标题的数据
            val itemTitle = view?.findViewById<TextView>(R.id.tv_date)
            if (itemTitle != null) {
                if (getItem(position) is String) {
                    val item = getItem(position) as String
                    view?.setBackgroundColor(ResExpFun.getColor(R.color.color_FFF7F7FA))
                    itemTitle.text = item
                }
            }
        }
    }

    // 获取它的headerView 根据当前位置
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Walks backwards from the item until it reaches a date row. For entries ["date", game,
        // game] and itemPosition 2, it checks 2 and 1, stops at 0 and returns 0. With no date row
        // above, the loop ends at -1, which is clamped to 0.
        var headerPos = itemPosition
        do {
            if (this.isHeader(headerPos)) {
                break
            }
            headerPos--
        } while (headerPos >= 0)
        if (headerPos < 0) headerPos = 0
        return headerPos
    }


    override fun getItemViewType(position: Int): Int {
        // getItem can return null for a paging placeholder. Null falls through to -1, and
        // onCreateViewHolder gives that type an empty View holder.
        return when(getItem(position)) {
            is CategoryGameBean -> 0
            is String -> 1
            else -> -1
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is RecentTestHolder) {
            val item = getItem(position) as CategoryGameBean
            val binding = holder.binding.layoutOpentest

            if(firstInSection) {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    DensityUtils.dpToPx(10, holder.itemView.context),
                    binding.root.paddingRight,
                    DensityUtils.dpToPx(20, holder.itemView.context),
                )
            } else {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    DensityUtils.dpToPx(12, holder.itemView.context),
                    binding.root.paddingRight,
                    DensityUtils.dpToPx(12, holder.itemView.context),
                )
            }
            firstInSection = false
            binding.categoryGame = item
            binding.executePendingBindings()

            // The server line shows only when serviceTime is non-empty, and the mixed-server line
            // only when showGameMixServer() is true. The divider shows only when both lines are
            // visible.
            if (item.serviceTime.isEmpty()) {
              holder.binding.serverName.visibility = View.GONE
            } else {
              holder.binding.serverName.visibility = View.VISIBLE
              holder.binding.serverName.text = item.serviceTime
            }
            if (item.showGameMixServer()) {
              holder.binding.gameName.visibility = View.VISIBLE
              holder.binding.gameName.text = item.gameMixServer
            } else {
              holder.binding.gameName.visibility = View.GONE
            }
            if ((holder.binding.serverName.visibility == View.GONE) || (holder.binding.gameName.visibility == View.GONE)) holder.binding.bottomDivider.visibility =
              View.GONE else holder.binding.bottomDivider.visibility = View.VISIBLE
            binding.root.setOnClickListener { onItemClick(item) }

            // Passes trackData, the game id and the game name to markImpressionWithIndex on the
            // row's root view once per bind.
            binding.root.markImpressionWithIndex(trackData,
                null,
                item.gameId,
                item.gameName,
                "0")
        } else if(holder is TimeHolder) {
            firstInSection = true
            val item = getItem(position) as String
            holder.binding.dateText.text = item
            lastTimeText = item
        }
        else {
            firstInSection = false
            // emptyViewHolder
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    ItemRecentTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RecentTestHolder(binding)
            }
            1 -> {
                val binding =  ItemRecentTestTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TimeHolder(binding)
            }
            else -> {
                // Type -1 covers null or unrecognised entries and gets a bare View, so the list
                // still has a row at that position.
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            }
        }
    }


}
