/*
 * Renders hot-search entries as tag views inside the row's orderLayout; tapping a tag opens that
 * post's detail page in WebActivity and then passes the entry to a callback. bindHotSearches
 * rebuilds all tags on every bind. Each tag gets its own DebouncedClickListener, which stores the
 * last accepted click time on that tag's view, so every tag debounces on its own.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.community.HotSearchBean
import com.dalsalor.yiyuan.databinding.ItemArticleSearchBinding
import com.dalsalor.yiyuan.databinding.TagHotCommunityBinding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.ColorUtils2
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class ArticleSearchViewHolder(val binding: ItemArticleSearchBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindHotSearches(list: List<HotSearchBean>, hotSearchBack: (HotSearchBean) -> Unit) {
        val context = binding.root.context
        // Holders are reused, so tags from an earlier bind must be removed before new ones are
        // added, or they would pile up.
        binding.orderLayout.removeAllViews()
        for (i in list) {
            val hotBinding = TagHotCommunityBinding.inflate(LayoutInflater.from(context))
            hotBinding.titleText.text = i.title
            hotBinding.titleText.setTextColor(ColorUtils2.parseColor(i.color, "FA5246"))
            // Each tag gets a new listener with an 800 ms window, tied to this tag's own root
            // view.
            hotBinding.root.setOnClickListener(DebouncedClickListener(hotBinding.root, 800L, context, i, hotSearchBack))
            binding.orderLayout.addView(hotBinding.root)
        }
    }

    // 间隔内的重复点击被忽略，Checkable 控件除外
    class DebouncedClickListener(
        private val clickedView: View,
        private val debounceMillis: Long,
        private val context: Context,
        private val bean: HotSearchBean,
        private val hotSearchBack: (HotSearchBean) -> Unit
    ) : View.OnClickListener {

        @Instrumented
        override fun onClick(v: View?) {
            VdsAgent.onClick(this, v)
            val currentTimeMillis = System.currentTimeMillis()
            // Time is read from clickedView rather than v. For example, with an 800 ms window,
            // clicks at 1000 and 1500 give a gap of 500, which is not over 800, so the second is
            // dropped; a click at 1801 passes. Checkable views pass every time.
            if (currentTimeMillis - clickedView.getLastClickTime() > debounceMillis || clickedView is Checkable) {
                // Only accepted clicks update the stored time, so dropped taps don't extend the
                // window.
                clickedView.setLastClickTime(currentTimeMillis)
                WebActivity.jump(context, "https://share.community.example/game/community/post/detail/" + bean.commentId)
                hotSearchBack.invoke(bean)
            }
        }
    }
}
