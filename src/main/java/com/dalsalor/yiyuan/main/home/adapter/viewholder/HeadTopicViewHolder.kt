/*
 * Shows a horizontal row of topic entries with a small indicator that slides along a track as the
 * row scrolls. setHeadTopicVHData builds the layout manager, adapter, click handler and scroll
 * listener on the first bind, and on later binds only hands the new list to that adapter. A click
 * opens the entry's link, attaching tracking data only under RecommendFragment, and reports the
 * click through GGSMD. postInitAnimation plays a one-off nudge that scrolls right and back, and
 * reset returns the list and indicator to the start.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.adapter.RecomTopicAdapter
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R
import app.common.JumpKit
import com.dalsalor.yiyuan.utils.safeGet
import app.ui.style.checkPackageType

/**
 * 首页头部话题ViewHolder
 */
class HeadTopicViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * These views are looked up with !!, so the layout must contain these ids or constructing the
     * holder throws.
     */
    val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.rv_list)!!

    /** 水平指示器点 */
    val viewIndicator: View = view.findViewById<View>(R.id.view_indicator)!!

    /** 水平指示器背景 */
    private val cardIndicator: View = view.findViewById<View>(R.id.card_indicator)!!

    /** 适配器 */
    private var adapter: RecomTopicAdapter? = null

    /** 最大显示数量 */
    var maxVisibleCount = 4

    /** 滚动偏移量 */
    private var scrollOffset = 0

    /** 构建追踪数据 */
    private fun buildTrackData(view: View, result : RecomTopResult.SubjectListBean, position : Int): TrackData? {
        // Tab name and id are read from track values found from this view; the cast to String?
        // gives null when a value is missing.
        val tabTitle = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val tabId = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        return if (TrackParams.findRootViewClass(view) == RecommendFragment::class.java) {
            // Tracking data carries the entry title, its position and the tab name and id, and is
            // built only when the root view class found for this view is RecommendFragment.
            TrackData.FACTORY.newTrack()
                .withLocalPageInfo()
                .setName(result.title)
                .setIndex(position)
                .setTabTitle(tabTitle)
                .setTabId(tabId)
        } else {
            // Elsewhere the click still jumps and reports, just without tracking data.
            null
        }
    }

    /**
     * 延迟 1s 后播放一次来回滚动的动画
     */
    fun postInitAnimation() {
        // The nudge starts 1000 ms later, run from the list view's message queue.
        recyclerView.postDelayed({ setupScrollAnimation(recyclerView) }, 1000)
    }

    /** 重置 UI */
    fun reset() {
        // 列表滚动回起始位置
        adapter?.recyclerView?.smoothScrollToPosition(0)
        // Jumps to the first item at once, and requestLayout asks for a new layout pass; the
        // indicator and its track then get a left margin of 0, reassigned so the change applies.
        recyclerView.scrollToPosition(0)
        recyclerView.requestLayout()
        // 重置指示器
        (viewIndicator.layoutParams as ConstraintLayout.LayoutParams).apply { leftMargin = 0 }.also { viewIndicator.layoutParams = it }
        (cardIndicator.layoutParams as ConstraintLayout.LayoutParams).apply { leftMargin = 0 }.also { cardIndicator.layoutParams = it }
    }

    /**
     * 绑定数据
     * @param result 数据源
     */
    fun setHeadTopicVHData(result: RecomTopResult?) {
        // A null result, null list or empty list hides the track and returns before the adapter is
        // touched, so whatever was bound before stays in the list.
        if (result == null || result.subjectList == null || result.subjectList.size == 0) {
            cardIndicator.visibility = View.GONE
            return
        } else {
            // The track shows only when there are more entries than fit: with maxVisibleCount 4,
            // five entries show it and four hide it.
            cardIndicator.visibility = if (result.subjectList.size > maxVisibleCount) View.VISIBLE else View.GONE
        }
        // Only the first bind with data creates the adapter and listeners; later binds go to the
        // updateList branch.
        if (adapter == null) {
            val context = itemView.context
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val mAdapter = RecomTopicAdapter(context, result.subjectList)
            adapter = mAdapter

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = mAdapter
            mAdapter.addSpacingDecoration(recyclerView, maxVisibleCount)
            // safeGet checks the position first, so the direct index below runs only for an entry
            // that is valid.
            mAdapter.setOnItemClickListener { _, view, position ->
                if (result.subjectList.safeGet(position).isValid) {
                    val data = result.subjectList[position]
                    // trackData can be null here; the jump and the report happen either way.
                    val trackData = buildTrackData(itemView, data, position)
                    JumpKit.jumpByLinkTypeTracked(context, data.linkType, data.jumpurl, data.subjectType, trackData)
                    GGSMD.reportHomeIconClick(data.id, position, data.title, data.linkType, data.jumpurl, data.jumpurl, data.reportExt)
                }
            }

            // The scroll listener is attached in a post, after the current message has run.
            recyclerView.post {
                // 根据列表的横向滚动位置移动指示器
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // The indicator's layout params are captured once, changed in place, and
                    // reassigned on each scroll so the new margin is applied.
                    private val marginParams = viewIndicator.layoutParams as ConstraintLayout.LayoutParams
                    private var distance = 0
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // distance is the scrollable width, range minus extent; it is 0 when all
                        // entries fit, and the early return then avoids dividing by zero.
                        distance = this@HeadTopicViewHolder.recyclerView.computeHorizontalScrollRange()- this@HeadTopicViewHolder.recyclerView.computeHorizontalScrollExtent()
                        if (distance == 0 ) return;
                        marginParams.apply {
                            // Maps scroll offset onto 11 dp of travel: with distance 600 px,
                            // offset 300 px and 11 dp equal to 33 px, leftMargin is 300 * 33 / 600
                            // = 16 px in integer math.
                            leftMargin = this@HeadTopicViewHolder.recyclerView.computeHorizontalScrollOffset() * DensityUtils.dpToPx(11,context) / distance
                        }.also { viewIndicator.layoutParams = it }
                    }

                })
            }
        } else {
            // Later binds pass the new list to the existing adapter and keep the existing
            // listeners.
            adapter!!.updateList(result.subjectList)
        }
        // Reached only for non-empty data, after the early return.
        view.checkPackageType()
    }

    /**
     * 先向右滚动再滚回起点的动画
     */
    private fun setupScrollAnimation(view: RecyclerView) {
        // scrollOffset adds up dx from every scroll, so the animators can scroll by the gap
        // between their target and the current position.
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dx
            }
        })
        // The forward animator runs 0 to 300 px over 500 ms; each frame scrolls by target minus
        // scrollOffset, e.g. value 120 with offset 90 scrolls 30 px.
        val animatorForward = ValueAnimator.ofInt(0, 300)
        animatorForward.addUpdateListener { animation ->
            val scrollValue = animation.animatedValue as Int
            view.smoothScrollBy(scrollValue - scrollOffset, 0)
        }
        animatorForward.duration = 500
        // The back animator runs 300 to 0, so the same difference turns negative and scrolls the
        // list left toward its start.
        val animatorBack = ValueAnimator.ofInt(300, 0)
        animatorBack.addUpdateListener { animation ->
            val scrollValue = animation.animatedValue as Int
            if (scrollValue < 0) return@addUpdateListener
            view.smoothScrollBy(scrollValue - scrollOffset, 0)
        }
        animatorBack.duration = 500
        val animatorSet = AnimatorSet()
        // The back animation starts only after the forward one ends.
        animatorSet.play(animatorForward).before(animatorBack)
        animatorSet.start()
    }
}
