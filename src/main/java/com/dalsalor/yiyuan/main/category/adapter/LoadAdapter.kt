/*
 * Serves as a base adapter that appends one loading footer after a subclass's content and asks for
 * the next page when that footer comes on screen. Subclasses supply the content count, view types,
 * holder creation and binding, and this class routes any position past the content to the footer.
 * loadState moves from idle to loading when a load is requested. The caller must then reset it
 * with toggleLoadState or setLoadState, or no further load is requested.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemLoadingBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.LoadingViewHolder
import listener.OnLoadMoreListener as LoadMoreCallback

abstract class LoadAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var callback: LoadMoreCallback? = null

    var loadMoreEnabled: Boolean = false

    var loadState = STATE_IDLE

    override fun getItemCount(): Int {
        // The footer is added only when loading is enabled, a callback is set and content exists.
        // For example, 20 items give 21 rows, while 0 items give 0 rows, so an empty list never
        // triggers a load.
        return if (!loadMoreEnabled || callback == null || getContentCount() == 0) getContentCount() else getContentCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Every position at or past the content count is the footer, so content view types must
        // not use 100.
        return if (position >= getContentCount()) VIEW_TYPE_LOADING else getContentViewType(position)
    }

    open fun getContentViewType(position: Int): Int {
        return VIEW_TYPE_DEFAULT
    }

    abstract fun getContentCount(): Int

    // Back to idle after a load, unless there is nothing more to load
    fun toggleLoadState() {
        loadState = if (loadState != STATE_LOAD_END) {
            STATE_IDLE
        } else {
            STATE_LOAD_END
        }
        // The footer sits at index getContentCount(), so this rebinds it with the new state.
        notifyItemChanged(getContentCount())
    }

    fun setLoadState(isLoadEnd: Boolean) {
        // Once the state is LOAD_END the footer stays, but attaching it no longer requests a load.
        loadState = if (isLoadEnd) {
            STATE_LOAD_END
        } else {
            STATE_IDLE
        }
        notifyItemChanged(getContentCount())
    }

    fun setLoadMoreCallback(callback: LoadMoreCallback) {
        this.callback = callback
        loadMoreEnabled = (null != callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) {
            holder.setLoadingState(loadState)
        } else {
            // This is an unchecked cast, so every non-footer holder must be the T returned by
            // createContentViewHolder.
            bindContentViewHolder(holder as T, position)
        }
    }

    abstract fun bindContentViewHolder(holder: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_LOADING) {
            return LoadingViewHolder(ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return createContentViewHolder(parent, viewType)
    }

    abstract fun createContentViewHolder(parent: ViewGroup, viewType: Int): T

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only an idle state requests a load; switching to loading right after the call stops a
        // re-attached footer from requesting the same page again.
        if (holder is LoadingViewHolder && callback != null && loadState == STATE_IDLE) {
            callback?.onLoadMore()
            loadState = STATE_LOADING
            holder.setLoadingState(loadState)
        }
    }

    companion object {
        private const val STATE_IDLE = 0
        private const val STATE_LOADING = 1
        private const val STATE_LOAD_END = 2
        const val VIEW_TYPE_LOADING = 100
        const val VIEW_TYPE_DEFAULT = 0
    }

}
