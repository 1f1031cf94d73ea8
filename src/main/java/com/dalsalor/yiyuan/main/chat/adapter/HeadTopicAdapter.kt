/*
 * Shows a horizontal row of topic icons and slides a separate header view sideways as that row
 * scrolls. Each row is bound from data together with the shared commentBean. Type 1 narrows each
 * row to 67 dp and passes true to the view holder's bind. The scroll listener added on attach
 * reads headerView on every scroll, so nothing moves until setHeaderView has been called with a
 * view whose params are ConstraintLayout params.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.databinding.ItemChatCommunityTopBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.HeadTopicViewHolder
import com.dalsalor.yiyuan.main.home.view.TopicDecoration
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils

class HeadTopicAdapter(private val commentBean: SwapCommentBean?, private val data: List<TopIconBean>, private val type:Int = 0) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var headerView: View? = null

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Spreads itemCount items of topicWidth dp evenly across the screen by splitting the leftover
     * width into itemCount + 1 equal gaps. Example: a 1080 px screen, 80 dp at 3x density (240 px)
     * and 4 items give (1080 - 960) / 5 = 24 px. The decoration is added only when the gap is
     * positive and the RecyclerView has no decoration yet, so repeated calls don't stack spacing.
     */
    fun addTopicDecoration(recyclerView: RecyclerView, topicWidth:Int,itemCount:Int) {
        val screenWidth: Int = DensityUtils.getScreenWidth(recyclerView.context)
        val rightSpan: Int = (screenWidth - DensityUtils.dip2px(topicWidth,recyclerView.context) * itemCount) / (itemCount + 1)
        if (rightSpan > 0) {
            if(recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(TopicDecoration(rightSpan))
            }
        }
    }

    fun setHeaderView(headerView: View) {
        this.headerView = headerView
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The listener is registered in a posted runnable, so it is added on a later main-thread
        // pass rather than during attach itself.
        recyclerView.post {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var scrollRange = 0

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutParams = headerView?.layoutParams
                    // Only ConstraintLayout params are moved; a null header or any other params
                    // type returns early and leaves the header alone.
                    val rangeLayoutParams: ViewGroup.MarginLayoutParams = if (layoutParams is ConstraintLayout.LayoutParams) layoutParams else return
                    // The range is the content width minus the visible width, which is the largest
                    // possible horizontal offset; it is 0 when all items fit, and then no margin
                    // is applied.
                    scrollRange = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
                    if (scrollRange != 0) {
                        //滑动距离占总滑动范围的百分比，根据这个百分比计算出相对于底部图的偏移
                        val scrollX = recyclerView.computeHorizontalScrollOffset()
                        //可滑动距离
                        val maxDistance: Int = DensityUtils.dip2px(11, recyclerView.context)
                        // Maps the scroll offset linearly onto 0..maxDistance. Example: a range of
                        // 600 px, an offset of 300 and 33 px (11 dp at 3x) give a leftMargin of 16
                        // after integer division.
                        rangeLayoutParams.leftMargin = scrollX * maxDistance / scrollRange
                        // Reassigning the params requests a new layout so the changed margin takes
                        // effect.
                        headerView?.layoutParams = rangeLayoutParams
                    }
                }
            })
        }
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns HeadTopicViewHolder; type 1
     * switches the holder's flag.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeadTopicViewHolder).bind(data[position],type == 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChatCommunityTopBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // For type 1 the inflated root width is replaced so every row is a fixed 67 dp wide.
        if (type == 1){
            with(binding){
                root.apply {
                    val lp = layoutParams
                    lp.width = DimensionUtils.dpToPx(67, context)
                    layoutParams = lp
                }
            }
        }
        return HeadTopicViewHolder(commentBean, binding)
    }

}
