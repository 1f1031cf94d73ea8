/*
 * Shows group members as one flat list that mixes MemberInfo rows (view type 1) with MemberTitle
 * header rows (type 2), and gives each type its own view holder. Header text is rebuilt on every
 * bind from counts held here. Callers should therefore update setCounts and the maps before
 * calling submitList, whose full refresh rebinds every row. findTitlePosition and scrollToItem let
 * a caller bring a header to the top of a RecyclerView that uses a LinearLayoutManager.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.MemberTitle
import com.dalsalor.yiyuan.databinding.NimItemGroupMemberBinding
import com.dalsalor.yiyuan.databinding.NimItemGroupTitleBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NimMemberTitleViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NimMemberViewHolder

class NimMemberListAdapter(data: List<Any>) : LoadAdapter<RecyclerView.ViewHolder>() {

    private var dataList: List<Any> = data
    private var activity: Activity? = null
    private var enterType: Int = 1
    /**
     * Only its size is read here. The leader header shows size plus one, so 3 entries render as 4.
     */
    val memberIndexMap = LinkedHashMap<MemberInfo, Int>()
    val letterIndexMap = HashMap<String, Int>()
    private var itemClickCallback: ((MemberInfo) -> Unit)? = null
    var online: Boolean = false
    private var onlineCount = 0
    private var otherCount = 0
    // 字母分组对应的成员人数
    val letterCountMap = HashMap<String, Int>()

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]

        when (item) {
            is MemberInfo -> {
                // This is true only when a following row exists and is also a member. It is false
                // for the last row and for a member directly before a header.
                val hasNextMemberInfo = position + 1 < dataList.size && dataList[position + 1] is MemberInfo
                (holder as NimMemberViewHolder).bind(item, enterType, activity, hasNextMemberInfo, online)
            }
            is MemberTitle -> {
                val titleBean = item

                // The name is rewritten on the shared MemberTitle object at every bind. A letter
                // with no letterCountMap entry prints null as its count.
                titleBean.name = when (titleBean.letter) {
                    "圈主" -> "圈主、管理员 （${memberIndexMap.size.plus(1)})人"
                    "全体成员" -> "全体成员"
                    "其他成员" -> "其他成员 (${otherCount})人"
                    "在线成员" -> "在线成员 (${onlineCount})人"
                    else -> {
                        "${titleBean.letter} (${letterCountMap[titleBean.letter]})人"
                    }
                }
                (holder as NimMemberTitleViewHolder).bind(item)
            }
        }
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1 builds a title holder, which matches the 2 from getItemViewType.
        // The click callback is captured when the holder is created, so it is null unless the
        // secondary constructor supplied it.
        return if (viewType == 1) {
            val binding =
                NimItemGroupMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NimMemberViewHolder(binding, itemClickCallback)
        } else {
            val binding =
                NimItemGroupTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NimMemberTitleViewHolder(binding)
        }
    }

    override fun getContentCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is MemberInfo -> 1
            is MemberTitle -> 2
            else -> super.getItemViewType(position)
        }
    }

    interface MemberSelectListener {
        fun onMemberSelected(member: MemberInfo?)
        /**
         * A click counts as a selection by default, so implementers override this only when the
         * two must differ.
         */
        fun onMemberClick(member: MemberInfo?) = onMemberSelected(member)
    }

    constructor(
        data: List<Any>,
        enterType: Int,
        context: Activity,
        onCallBack: (MemberInfo) -> Unit,
    ) : this(data) {
        activity = context
        this.enterType = enterType
        itemClickCallback = onCallBack
    }

    fun findTitlePosition(letter: String): Int {
        // Scans linearly and returns the first header whose letter matches, or -1 when none does.
        for (i in 0 until itemCount) {
            val item = dataList[i]
            if (item is MemberTitle && item.letter == letter) {
                return i
            }
        }
        return -1
    }

    fun scrollToItem(mRecyclerView: RecyclerView, newPosition: Int) {
        val firstPosition =
            (mRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastPosition =
            (mRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Both layout manager casts throw unless it is a LinearLayoutManager. For example, with
        // rows 10 to 20 visible, target 15 is child 5, and scrolling by that child's top lifts it
        // to the top. Targets above use scrollToPosition, and targets below use
        // scrollToPositionWithOffset with 0.
        when {
            newPosition <= firstPosition -> {
                // 目标项在上方,滚动到目标项使其显示在顶部
                mRecyclerView.scrollToPosition(newPosition)
            }

            newPosition <= lastPosition -> {
                // 目标项在可见范围内,滚动使其显示在顶部
                val topEdge = mRecyclerView.getChildAt(newPosition - firstPosition).top
                mRecyclerView.scrollBy(0, topEdge)
            }

            else -> {
                // 目标项在可见范围下方,滚动使其显示在顶部
                (mRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    newPosition,
                    0
                )
            }
        }
    }

    /**
     * onlineCount feeds the online header and otherCount feeds the other-members header. Neither
     * changes the screen until those rows are rebound.
     */
    fun setCounts(onlineUserOnline: Int, onlineUserCount: Int) {
        onlineCount = onlineUserOnline
        otherCount = onlineUserCount
    }

    /**
     * 更新数据源并刷新UI。
     * @param data 新的数据列表。
     */
    fun submitList(data: List<Any>) {
        this.dataList = data
        notifyDataSetChanged()
    }

    companion object
}
