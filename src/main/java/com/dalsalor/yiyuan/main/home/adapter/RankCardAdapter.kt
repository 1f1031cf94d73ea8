/*
 * Builds the pages of a rank-card ViewPager, one per RankCardChartsInfo, each holding a
 * RecyclerView of games rendered by RankItemGameInfoAdapter. setContext must run before the pager
 * asks for getCount, because chartList, context and recommendBean are lateinit; isUninitialized
 * lets callers check this first. Each created page reports its RecyclerView height once through
 * GlobalLayoutListener, which keeps the largest height in viewHeight and passes (new, old) to
 * heightChangeListener. Tapping a game opens GameInfoActivity and then forwards the card details
 * to jumpListener.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.CardRankListLayoutBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.view.WrapContentRecyclerView
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ToastHelper

import com.mixiyou.xunwang7.R

import listener.CardClickListener

class RankCardAdapter : PagerAdapter() {
    lateinit var context: Context
        private set
    private lateinit var chartList: List<RecommendResultBean.RankCardChartsInfo>

    var jumpListener: CardClickListener? = null
        private set
    var heightChangeListener: ((Int, Int) -> Unit)? = null
        private set
    var viewHeight: Int = 0
        private set

    lateinit var recommendBean: RecommendResultBean
        private set

    /**
     * Returns true until setContext has supplied the chart list; reading chartList before then, as
     * getCount does, throws.
     */
    fun isUninitialized(): Boolean = !::chartList.isInitialized

    fun setContext(con: Context, list: List<RecommendResultBean.RankCardChartsInfo>, itemBean: RecommendResultBean) {
        context = con
        chartList = list
        recommendBean = itemBean
    }

    fun setCardClickListener(listener: CardClickListener?) {
        jumpListener = listener
    }

    fun setViewHeightChangeListener(listener: ((Int, Int) -> Unit)?) {
        heightChangeListener = listener
    }

    override fun getCount(): Int = chartList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    // 每次刷新都重建页面
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the page view that instantiateItem added and returned.
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent; the root is added to container explicitly further down and is
        // also returned as the page key.
        val binding = CardRankListLayoutBinding.inflate(LayoutInflater.from(context))
        val layoutManager = LinearLayoutManager(context)
        val itemBean = chartList[position]
        val gameList = itemBean.gameList
        val recyclerView = binding.recyclerView
        recyclerView.isNestedScrollingEnabled = false
        val listener = GlobalLayoutListener(recyclerView, this)
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listener)

        binding.run {
            tvTitle.text = itemBean.name
            // Positions 0 and 1 each get their own background, icon and title colour; every later
            // position shares the third style.
            ivTopBg.setImageDrawable(when (position) {
                0 -> ResExpFun.drawable(R.drawable.bg_home_rank_1)
                1 -> ResExpFun.drawable(R.drawable.bg_home_rank_2)
                else -> ResExpFun.drawable(R.drawable.bg_home_rank_3)
            })
            ivRank.setImageDrawable(when(position){
                0 -> ResExpFun.drawable(R.drawable.ic_home_rank_1)
                1 -> ResExpFun.drawable(R.drawable.ic_home_rank_2)
                else -> ResExpFun.drawable(R.drawable.ic_home_rank_3)
            })
            tvTitle.setTextColor(when(position) {
                0 -> ResExpFun.color(R.color.color_664529)
                1 -> ResExpFun.color(R.color.color_483D66)
                else -> ResExpFun.color(R.color.color_334466)
            })
            recyclerView.adapter = RankItemGameInfoAdapter(gameList, recommendBean).apply {
                // The first three rows get the first, second and third corner badges; later rows
                // get 0 as their drawable id.
                itemIdSelector = { indexOfChild, _ ->
                    when(indexOfChild) {
                        0 -> R.drawable.icon_rank_first_corner
                        1 -> R.drawable.icon_rank_second_corner
                        2 -> R.drawable.icon_rank_third_corner
                        else -> 0
                    }
                }
                // Builds tracking data from the tapped view, opens the game details, and then
                // reports the click with the parent card's type, keyId, title and jumpurl, plus
                // the game's id and name prefix.
                itemClickListener = { view, bean, itemPosition ->
                    val trackData = buildTrackData(view, recommendBean, itemPosition)
                    GameInfoActivity.jumpSimple(
                        context, ToastHelper.parseGameId(bean.gameId),
                        GrowingData.createCardData(recommendBean.keyId.toString(), recommendBean.title, recommendBean.type),
                        trackData)

                    jumpListener?.onCardClick(recommendBean.type, recommendBean.keyId, recommendBean.title, "", recommendBean.jumpurl, 2, bean.gameId.toString(), bean.gameNamePrefix)
                }
            }
            recyclerView.layoutManager = layoutManager
            container.addView(root)
        }
        return binding.root
    }
    fun buildTrackData(view: View, data: RecommendResultBean, pos: Int): TrackData? {
        // Both tab values are looked up from the view through TrackNodeUtils.findTrackValue and
        // may be null; they fill the tab title and tab id of the TrackData, alongside the card's
        // title, keyId, type and the tapped position.
        val sourceName: String? = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val sourceId: String? = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?

        return TrackData.FACTORY.obtain().create()
            .setName(data.title)
            .setId(data.keyId.toString())
            .setIndex(pos)
            .setType(data.type.toString())
            .setTabTitle(sourceName)
            .setTabId(sourceId)
    }

    private class GlobalLayoutListener(private val view: WrapContentRecyclerView, private val adapter: RankCardAdapter): ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first makes this a one-shot report per page, even if later
            // layouts change the height.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val oldHeight = adapter.viewHeight
            // viewHeight only grows: pages measuring 300, 420 and then 380 fire (300, 0) and (420,
            // 300), and the 380 page fires nothing.
            if (adapter.viewHeight < view.height) {
                adapter.viewHeight = view.height
                adapter.heightChangeListener?.invoke(adapter.viewHeight, oldHeight)
            }
        }
    }
}
