/*
 * Drives a RecyclerView of recently updated games in which NewGameTimeBean entries become time
 * rows and other entries become game rows. One extra footer row follows the data. Counting, view
 * types, creation and binding go through LoadAdapter's content hooks. The StickHeaderCallback
 * methods let the decoration pin the nearest preceding time row, together with its isTop marker.
 * The list is held by reference, not copied. Game rows own a player view, which is released when
 * the row leaves the window.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean
import com.dalsalor.yiyuan.bean.game.NewGameTimeBean
import com.dalsalor.yiyuan.databinding.LayoutNewGameItemBinding
import com.dalsalor.yiyuan.databinding.LayoutNoNewGamesBinding
import com.dalsalor.yiyuan.databinding.LayoutRecentUpdateBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.category.widget.StickHeaderItemDecoration
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGamesFootViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecentGamesViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecentUpdateViewHolder
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

class RecentUpdateAdapter(private var context: Context, private var mList: ArrayList<Any>) :
    LoadAdapter<RecyclerView.ViewHolder>(), StickHeaderItemDecoration.StickHeaderCallback {

    companion object {
        /**
         * As createContentViewHolder maps them, type 0 creates the footer holder, type 2 a time
         * row and type 1 a game row.
         */
        private const val VIEW_TYPE_UPDATE = 0 // 预告
        private const val VIEW_TYPE_TIME = 2 // 时间
        private const val VIEW_TYPE_NOT_UPDATE = 1 // 已更新
    }
    override fun isHeader(itemPosition: Int): Boolean {
        // getContentCount is mList.size + 1, so this line rejects the position just past the
        // footer. The size check below then keeps the footer itself from counting as a header.
        if(itemPosition == getContentCount()) return false
        // 根据你的数据结构确定是否是标题
        return itemPosition < mList.size && getContentViewType(itemPosition) == VIEW_TYPE_TIME
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.layout_recent_update
    }

    override fun bindHeader(view: View?, position: Int) {
        if(position < mList.size) {
            // 设置标题的数据
            val itemTitle = view?.findViewById<TextView>(R.id.tv_time)
            val itemTimeTopRoot = view?.findViewById<LinearLayout>(R.id.ll_time_top_root)
            // The pinned copy always hides the sort-type divider. Its top marker is shown only
            // when the bean's isTop is 1.
            view?.findViewById<ImageView>(R.id.iv_game_sort_type_divider)?.visibility = View.GONE
            if (itemTitle != null && itemTimeTopRoot != null) {
                if (mList[position] is NewGameTimeBean) {
                    view?.setBackgroundColor(ResExpFun.getColor(R.color.color_FFF7F7FA))
                    mList[position].let { item ->
                        if (item != null) {
                            with((item as NewGameTimeBean)) {
                                itemTitle.text = upTimeStr
                                if (isTop == 1) {
                                    itemTimeTopRoot.visibility = View.VISIBLE
                                } else {
                                    itemTimeTopRoot.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Scans down from itemPosition to the nearest time row. With time rows at 0 and 4, item 6
        // checks 6 and 5 and returns 4. When there is no time row above, the result is clamped to
        // 0.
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

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position mList.size is the footer and passes this guard. It never indexes mList, because
        // only the footer holder handles it: for a list of 5, position 5 binds the footer tip
        // string.
        if (position > mList.size) return
        if (holder is RecentUpdateViewHolder) {//时间
            holder.bindTime(mList[position] as NewGameTimeBean, position)
        } else if (holder is RecentGamesViewHolder) {
            val item = mList[position] as NewGameDetailBean
            holder.bind(item)
        } else if (holder is NewGamesFootViewHolder) {
            holder.bindFooter(context.getString(R.string.new_game_module_footer_tips))
        }

    }

    override fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_UPDATE -> {
                val binding = LayoutNoNewGamesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = NewGamesFootViewHolder(binding)
                viewHolder
            }
            VIEW_TYPE_TIME -> {
                val binding = LayoutRecentUpdateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = RecentUpdateViewHolder(context, binding)
                viewHolder
            }
            else -> {
                val binding = LayoutNewGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = RecentGamesViewHolder(binding)
                viewHolder
            }

        }

    }

    override fun getContentCount(): Int {
        // 数据的数量加上增加的1项 FootView
        return mList.size + 1
    }

    override fun getContentViewType(position: Int): Int {
        // The last position counted by getItemCount(), and any position beyond it, gets the footer
        // type. Within the list, a time bean gives a time row. Anything else, including null,
        // gives a game row, which bindContentViewHolder casts to NewGameDetailBean.
        if (position + 1 >= getItemCount()){
            //footer
            return VIEW_TYPE_UPDATE
        }
        // 判断数据类型，根据条件选择不同的viewType
        return if (position < mList.size && mList[position] is NewGameTimeBean)
        //Header
            VIEW_TYPE_TIME
        else
        //Content
            VIEW_TYPE_NOT_UPDATE
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only game-row holders own a player view, so time and footer holders need no work on
        // detach.
        if (holder is RecentGamesViewHolder) {
            // 销毁映射错乱
            holder.playerView.releaseAll()
        }
    }
}
