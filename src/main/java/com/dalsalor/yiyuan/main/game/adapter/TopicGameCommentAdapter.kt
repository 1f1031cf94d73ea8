/*
 * Shows topic comments at rows 0 to size-1 and a footer at position data.size, so the count is
 * always one more than the list. setFooterState stores the footer mode and redraws only that last
 * row. Comment rows are bound by TopicGameMessageViewHolder with the shared listener, their
 * position and subjectId.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.databinding.LayoutTopicCommentReplayBinding
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.TopicGameMessageViewHolder

/**
 * Comments of a game topic, followed by one load-more footer row. The list is the caller's own,
 * changed in place by the caller.
 */
class TopicGameCommentAdapter(
    private val activity: Activity,
    private val data: ArrayList<TopicCommentBean.DataPage.Result>,
    private val subjectId: String,
    private val scope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One listener is shared by every comment row and is handed over at bind time, so set it
     * before rows are bound.
     */
    private var listener: TopicGameMessageViewHolder.ReplyActionListener? = null

    /** 0 hides the footer, 1 shows the spinner, 2 shows the end marker. */
    private var footerState = 0

    fun setActionListener(listener: TopicGameMessageViewHolder.ReplyActionListener?) {
        this.listener = listener
    }

    /**
     * Sets the same listener as setActionListener.
     */
    fun setMessageListener(listener: TopicGameMessageViewHolder.ReplyActionListener?) = setActionListener(listener)

    fun setFooterState(state: Int) {
        footerState = state
        // The footer sits at index data.size; with 10 comments, for example, it is row 10, the
        // eleventh row.
        notifyItemChanged(data.size)
    }

    override fun getItemCount(): Int = data.size + 1

    /**
     * With an empty list, position 0 is the footer, so the footer is the only row.
     */
    override fun getItemViewType(position: Int): Int = if (position == data.size) ITEM_FOOTER else ITEM_COMMENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_COMMENT) {
            TopicGameMessageViewHolder(LayoutTopicCommentReplayBinding.inflate(inflater, parent, false), scope)
        } else {
            CommentAdapter.LoadingItemVH(MessageLoadMoreBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopicGameMessageViewHolder -> holder.setData(data[position], activity, listener, position, subjectId)
            is CommentAdapter.LoadingItemVH -> {
                // State 0 hides the container but keeps its space, and states 1 and 2 show only
                // the spinner or only the end marker. Any other value shows an empty container.
                holder.binding.container.visibility = if (footerState == 0) View.INVISIBLE else View.VISIBLE
                holder.binding.loadingView.visibility = if (footerState == 1) View.VISIBLE else View.INVISIBLE
                holder.binding.loadEndView.visibility = if (footerState == 2) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    companion object {
        private const val ITEM_COMMENT = 0
        private const val ITEM_FOOTER = 1
    }
}
