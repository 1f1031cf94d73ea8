/*
 * Binds card data to SwipeHolder views, adding an optional video player and a tag line, and
 * reports exposure and impression tracking. The last position gets special handling: only it sends
 * the exposure event, receives true as bind's first argument, and is unmuted when its imgType is
 * 1. Players are cached in playerViews by videoNumTypeId, so cards sharing that key get the same
 * player view, which replays the new picture and path on each bind. moveItemToFront reorders datas
 * and then rebinds everything.
 */
package com.dalsalor.yiyuan.custom.swipeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ViewBindingAdapters
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.NewCardCollectListBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.mixiyou.xunwang7.R

class SwipeAdapter(
    var activity: FragmentActivity,
    var recommendResultBean: RecommendResultBean,
    var datas: MutableList<CardGameListBean>,
    private var clickCallback: (CardGameListBean) -> Unit
) : RecyclerView.Adapter<SwipeHolder>() {

    /**
     * Entries are added on first use and never removed here, and each new player is tied to the
     * activity's lifecycle.
     */
    private val playerViews = HashMap<Int, YiYuanPlayerView>()


    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeHolder {
        val newCardCollectListBinding =
            NewCardCollectListBinding.inflate(LayoutInflater.from(activity), parent, false)
        return SwipeHolder(newCardCollectListBinding)
    }

    override fun onBindViewHolder(holder: SwipeHolder, position: Int) {
        val cardGameListBean = datas[position]

        // This is null when imgType is 0 or the video is null or empty, and holder.bind receives
        // that null.
        val videoPlayer = createVideoPlayer(activity, cardGameListBean, position)

        val size = datas.size
        // Exposure is reported on every bind of the last position.
        if (position == size - 1) {
            GGSMD.trackHomeNewContentCardExposure(
                cardGameListBean.cardId, cardGameListBean.cardName,
                cardGameListBean.gameName, cardGameListBean.gameId
            )
        }

        holder.bind( position == (datas.size - 1), cardGameListBean,  videoPlayer, clickCallback)
        // Runs pending data-binding updates now, so the manual tag text and visibility set just
        // below are applied after them.
        holder.mBinding.executePendingBindings()

        val tv = holder.mBinding.tvTag2
        bindTag(tv, cardGameListBean)

        // The divider follows the tag that was just bound, so a hidden tag also hides the divider.
        holder.mBinding.tagDivision.visibility = if (holder.mBinding.tvTag2.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // Posted, so tracking runs on a later main-thread message instead of during this bind.
        holder.mBinding.root.post {
            trackCardClick(holder, cardGameListBean)
        }
    }

    private fun trackCardClick(
        holder: SwipeHolder,
        bean: CardGameListBean
    ) {
        val data = buildTrackData(holder.mBinding.root, recommendResultBean.title, recommendResultBean.keyId, recommendResultBean.type)
        holder.mBinding.root.markImpressionWithIndex(data, null, bean.gameId, bean.gameName, bean.gameOs)
    }

    private fun buildTrackData(view: View, title: String, cardKeyId: Int, cardType: Int): TrackData {
        // The as String? casts accept null, but they throw if a stored value has another type.
        val tabTitle = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val tabId = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        return TrackData.FACTORY.create().newChild()
            .setName(title)
            .setId(cardKeyId.toString())
            .setIndex(0)
            .setType(cardType.toString())
            .setTabTitle(tabTitle)
            .setTabId(tabId)
    }

    private fun createVideoPlayer(
        context: Context,
        cardGameBean: CardGameListBean,
        position: Int
    ): YiYuanPlayerView? {
        if (cardGameBean.imgType != 0) {
            cardGameBean.video?.let {
                if (it.isNotEmpty()) {
                    var videoPlayers = getOrCreatePlayer(
                        context,
                        cardGameBean.videoNumTypeId,
                        cardGameBean.videoPicture, cardGameBean.video
                    )
                    // Only the last card is unmuted, and only when its imgType is 1; every other
                    // video card is asked to resume instead.
                    if (position == datas.size - 1 && datas[datas.size - 1].imgType == 1) {
                        videoPlayers.setMuted(false)
                    } else {
                        videoPlayers.tryResume()
                    }

                    return videoPlayers
                }
            }
        }
        return null
    }

    private fun getOrCreatePlayer(
        context: Context, initTypeNum: Int, videoPic: String, videoPath: String
    ): YiYuanPlayerView {
        // A cached player only gets its thumbnail and video reset; the id and lifecycle owner from
        // creation stay.
        return if (playerViews.containsKey(initTypeNum)) {
            val yiYuanPlayerView = playerViews[initTypeNum]!!
            yiYuanPlayerView.run {
                setThumbView(videoPic)
                playVideo(videoPath, false)
            }
            yiYuanPlayerView
        } else {

            val yiYuanPlayerView = YiYuanPlayerView(context)
            yiYuanPlayerView.run {
                // Every new player gets this same view id.
                id = R.id.dkVideo
                playerViews[initTypeNum] = this
                setThumbView(videoPic)
                playVideo(videoPath, false)

                setLifecycleOwner(activity)
            }
            return yiYuanPlayerView
        }
    }

    private fun bindTag(view: TextView, cardGameBean: CardGameListBean) {

        view.run {
            // Visibility is set back to VISIBLE because holders are reused and an earlier bind may
            // have hidden the tag. An unknown elementType hides it again.
            visibility = View.VISIBLE
            when (cardGameBean.elementType) {
                0 -> {
                    ViewBindingAdapters.setPlayerCount(view,cardGameBean.playersNum)
                }

                1 -> {
                    ViewBindingAdapters.setReserveCount(view,cardGameBean.reserveNum.toString())
                }

                2 -> {
                    text = "${cardGameBean.openServerTimeStr} ${cardGameBean.servername}"
                }

                else -> {
                    visibility = View.GONE
                }
            }
        }
    }


    fun moveItemToFront(position: Int) {
        if (datas.isEmpty()) return

        // position must lie within datas, or removeAt throws; the empty check above covers only
        // the empty list.
        val item = datas.removeAt(position)
        notifyItemMoved(position, 0)
        datas.add(0, item)
        // This follows notifyItemMoved, so every card is bound again and exposure and player setup
        // rerun for the new last position.
        notifyDataSetChanged()
    }
}
