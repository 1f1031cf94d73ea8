/*
 * Supplies ViewPager pages for a card's subject list, each page inflated fresh and bound to one
 * CardSubjectListBean. A tap records a click through GGSMD when no listener is given, or forwards
 * the card details to the listener otherwise, and in both cases opens GameTopicActivity. Each page
 * also marks an impression after layout. buildTrackData chooses the tracking payload according to
 * which fragment class hosts the view.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemHomeExpressBinding
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import listener.CardClickListener

class NewGameExpressAdapter(
    var context: Context,
    var dataList: ArrayList<RecommendResultBean.CardSubjectListBean>,
    var cardId: Int,
    var cardName: String,
    val listener: CardClickListener?,
    val data: RecommendResultBean
) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount() = dataList.size

    /**
     * Returning POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages, so
     * edits to dataList always show.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * instantiateItem returns the page's root view as its key, so a plain equality check matches a
     * view to its page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated without a parent and attached explicitly to the container further
        // down.
        val binding = ItemHomeExpressBinding.inflate(LayoutInflater.from(context))
        binding.bind(dataList[position])
        binding.clickArea.setOnClickListener {
            if (listener == null) {
                GGSMD.homeNewGameExpressCardClick(cardId.toString(), cardName, 1)
            } else {
                listener.onCardClick(
                    data.type,
                    cardId,
                    cardName,
                    "",
                    dataList[position].jumpurl,
                    1,
                    "",
                    ""
                )
            }
            // 上报
            val trackData = buildTrackData(it, data, position)
            // The activity starts on every tap, whichever branch ran above; trackData is null when
            // the host fragment is neither of the two handled classes.
            GameTopicActivity.start(context, dataList[position].jumpurl, trackData)
        }
        container.addView(binding.root)
        // 上报
        binding.viewCentre.post {
            buildTrackData(binding.viewCentre, data, position)?.let { data ->
                binding.viewCentre.markViewImpression2(data, null, "", null, null)
            }
        }
        return binding.root
    }

    /**
     * 构造上报数据
     */
    private fun buildTrackData(
        view: View,
        data: RecommendResultBean,
        position: Int
    ): TrackData? {

        // Both values are read from tracking nodes above the view and may be null; a non-null
        // value that is not a String makes the cast throw.
        val tabTitle = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val tabId = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        return when (TrackParams.findRootViewClass(view)) {
            RecommendFragment::class.java -> {
                TrackData.createRecommendTrack()
                    .markHomeCard()
                    .setName(data.title)
                    .setId(data.keyId.toString())
                    .setIndex(position)
                    .setType(data.type.toString())
                    .setTabTitle(tabTitle)
                    .setTabId(tabId)
            }
            ChoiceGameFragment::class.java -> {
                TrackData.createChoiceTrack()
                    .markChoice()
                    .setIndex(position)
            }
            else -> {
                null
            }
        }
    }

}
