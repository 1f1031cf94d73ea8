/*
 * Shows published article results in a RecyclerView, followed by one footer row whose state the
 * caller sets. The row count is the data size plus one, and the last position is always the
 * footer. Article rows get a divider flag and the click listener through the article view holder.
 * The divider flag and listener setters do not refresh any rows, so they should be set before rows
 * are bound.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.databinding.ItemPersonalArticleBinding
import com.dalsalor.yiyuan.databinding.LayoutPersonalFootBinding
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalFootViewHolder
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalPublicArticleViewHolder

class PersonalPublishArticleAdapter(dataBean: ArrayList<PersonalPublishArticleResult>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataList = dataBean

    private val TYPE_CONTENT = 1
    private val TYPE_FOOT = 2

    private var footState = 0
    private var showDivider = false

    private var onItemClickListener: ((PersonalPublishArticleResult) -> Unit)? = null

    /**
     * There is always one extra row for the footer, so 3 articles give 4 rows (positions 0–2
     * content, 3 footer), and an empty list still shows the footer.
     */
    override fun getItemCount() = dataList.size + 1

    override fun getItemViewType(position: Int): Int {
        // This holds only for the last position, because position + 1 equals itemCount only there.
        return if (position + 1 >= itemCount) {
            TYPE_FOOT
        } else {
            TYPE_CONTENT
        }
    }

    fun setFootState(state: Int) {
        // An unchanged state returns early, so the footer is not redrawn for nothing.
        if (state == footState) {
            return
        }
        footState = state
        // Only the footer row, the last position, is rebound with the new state.
        notifyItemChanged(itemCount - 1)
    }

    fun setShowDivider(divider: Boolean) {
        // This does not notify the adapter, so it affects only rows bound afterwards.
        this.showDivider = divider
    }

    fun setOnItemClickListener(onClick: (PersonalPublishArticleResult) -> Unit) {
        this.onItemClickListener = onClick
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PersonalFootViewHolder) {
            // The footer receives the current state and a fixed message text, and the view holder
            // decides how to show them.
            holder.showFooterState(footState, "暂无发布的帖子~")
            return
        }
        if (holder is PersonalPublicArticleViewHolder) {
            if (dataList.isEmpty()) {
                return
            }
            // The divider goes only on the last article, for example position 2 of 3 articles, and
            // only when showDivider is set.
            val isShowDivider = showDivider && position == dataList.size - 1
            holder.bindArticle(dataList[position], isShowDivider, onItemClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_FOOT) {
            return PersonalFootViewHolder(
                LayoutPersonalFootBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        return PersonalPublicArticleViewHolder(
            ItemPersonalArticleBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

}
