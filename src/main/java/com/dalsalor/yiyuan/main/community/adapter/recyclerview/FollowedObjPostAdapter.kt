/*
 * Pages through article items for a followed object and shows each one through the shared
 * ArticleItemViewHolder. The like and article-tap callbacks passed to the constructor are handed
 * on to that holder. The holder may call back after an action, and the adapter then redraws that
 * row in place.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.ArticleItemViewHolder
import com.dalsalor.yiyuan.utils.dp2px

class FollowedObjPostAdapter(
    private val likeCallBack:(ArticleInfoBean)->Unit,
    private val articleCallBack:(ArticleInfoBean)->Unit,
) : PagingDataAdapter<ArticleInfoBean, ArticleItemViewHolder>(COMPARATOR) {

    companion object {

        /**
         * Both checks use equality of the whole object. Any change to an article's fields
         * therefore makes DiffUtil treat it as a different item, which is a removal plus an
         * insertion, not a content change.
         */
        val COMPARATOR = object : DiffUtil.ItemCallback<ArticleInfoBean>() {

            override fun areItemsTheSame(oldItem: ArticleInfoBean, newItem: ArticleInfoBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ArticleInfoBean, newItem: ArticleInfoBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleItemViewHolder {
        val binding = ItemCommunityArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticleItemViewHolder(0, binding, likeCallBack).also {
            it.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Every row gets the same 8dp bottom spacing, so it is set once when the holder is
                // created instead of on each bind.
                bottomMargin = 8.dp2px()
            }
        }
    }

    override fun onBindViewHolder(holder: ArticleItemViewHolder, position: Int) {
        // A null item, which is a paging placeholder, leaves the row unbound.
        val item = getItem(position) ?: return
        holder.bind(item, 0, {
            // The callback rebinds this row by its current adapter position.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) notifyItemChanged(current)
        },
            articleCallBack)
    }
}
