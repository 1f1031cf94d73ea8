/*
 * Scrolls a single row of text tabs sideways. setTabs rebuilds the row without selecting any tab.
 * A tap calls selectTab, which marks only that tab as selected and notifies onTabSelectedListener.
 */
package com.dalsalor.yiyuan.main.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.get
import com.dalsalor.yiyuan.databinding.LayoutFollowedCommunityTabBinding
import com.dalsalor.yiyuan.utils.dp

class CommunityTabLayout(context: Context?, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs) {

    var onTabSelectedListener: ((Int) -> Unit)? = null

    /**
     * HorizontalScrollView takes one direct child, so every tab is added to this row.
     */
    private val tabContainer = LinearLayout(context)

    init {
        addView(tabContainer)
    }

    fun setTabs(items: List<Item>) {
        val inflater = LayoutInflater.from(context)
        val count = items.size
        tabContainer.removeAllViews()
        for ((index, item) in items.withIndex()) {
            // Attaching to the container gives the root LinearLayout margin params, which the cast
            // below relies on.
            val itemBinding = LayoutFollowedCommunityTabBinding.inflate(
                inflater,
                tabContainer,
                true
            )
            val itemView = itemBinding.root
            // 除最后一个外，每个 tab 右侧留 8dp 间距
            (itemView.layoutParams as MarginLayoutParams).let {
                it.marginEnd = (if (index < count - 1) 8 else 0).dp
                itemView.layoutParams = it
            }
            itemBinding.tvText.text = item.text
            itemView.setOnClickListener {
                selectTab(index)
            }
        }
    }

    fun selectTab(index: Int) {
        // Reselecting the current tab returns without notifying. index must be below the tab
        // count, or get throws.
        if (tabContainer[index].isSelected) return
        tabContainer.children.forEachIndexed { i, view ->
            view.isSelected = i == index
        }
        onTabSelectedListener?.invoke(index)
    }

    data class Item(val text: String)
}
