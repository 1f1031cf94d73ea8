/*
 * Binds one game of a topic list into an item row: its text, tag line, optional text color, body
 * click, download or reserve button, and impression tracking. setData is the single entry point.
 * It first lets bindH5Game choose between the game-entry widget and the download button, then
 * fills the views and wires the click to the listener. It then configures the download button with
 * downloadTrack, after stamping that object with the topic id and title. buildTrackData builds a
 * new track record from the topic and a position, and this record is used for the entry state,
 * reserve reporting and the impression mark.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ItemGameTopicBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpression
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.ColorUtils2
import com.dalsalor.yiyuan.utils.SafeNumberParser
import com.dalsalor.yiyuan.utils.analytics.DownloadEntityFactory
import com.dalsalor.yiyuan.utils.extension.bindDownloadButton
import monitor.DownloadMonitor

class GameViewHolder(
    val dataBeanX: GameTopicBean.DataBeanX,
    mBinding: ItemGameTopicBinding,
    val listener: GameClickListener,
    var downloadTrack: TrackData?,
    val isFragment: Boolean
) : RecyclerView.ViewHolder(mBinding.root) {

    var binding: ItemGameTopicBinding = mBinding

    /**
     * Each call returns a new record, so callers never share one; the position comes from the
     * caller.
     */
    private fun buildTrackData(position: Int): TrackData {
        return TrackData.newTrack().localPage
            .setName(dataBeanX.title)
            .setId(dataBeanX.id.toString())
            .setIndex(position)
            .setType(dataBeanX.type.toString())
    }

    private fun bindH5Game(position: Int, bean: GameTopicBean.DataBeanX.ContentListBean.DataBean, activity: Activity?) {
        // With a null activity nothing here runs, so both visibilities keep whatever a recycled
        // holder last set.
        activity?.let {
            // H5 and mini games show their own button instead of the download button
            binding.gameEntry.visibility = if (bean.h5Game == 1 || bean.miniGame == 1) View.VISIBLE else View.GONE
            // The two views are exclusive: a bean with h5Game 1 or miniGame 1 shows gameEntry and
            // hides downloadBtn, and any other bean does the reverse.
            binding.downloadBtn.visibility = if (bean.h5Game == 1 || bean.miniGame == 1) View.GONE else View.VISIBLE
            val isMiniGame = bean.miniGame == 1
            binding.gameEntry.updateState(
                bean.status,
                bean.reserve,
                bean.reserveStatus,
                buildTrackData(position),
                "专题页"
            )
            // The mode argument is 1 only for a mini game, so an H5 game whose miniGame is not 1
            // passes 0.
            binding.gameEntry.bindGame(
                it, H5GameInfo(bean.gameId, bean.gameName, bean.gameIcon),
                if (isMiniGame) 1 else 0, bean.h5url, bean.miniGameAppid, bean.gameScreens
            )
        }
    }

    /**
     * Runs from the download button's reserve callback; the category sent is the topic type plus
     * 12, so type 3 is sent as "15".
     */
    private fun trackDownload(isCalendar: Boolean, bean: GameTopicBean.DataBeanX.ContentListBean.DataBean, position: Int) {
        GGSMD.reportGameReserveClick(
            bean.gameId,
            bean.gameName,
            "5",
            dataBeanX.title,
            (dataBeanX.type + 12).toString(),
            isCalendar,
            buildTrackData(position)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setData(
        activity: Activity?,
        bean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
        context: Context?,
        color: String?,
        id: String,
        label: String?,
        position: Int,
        subInfo: Triple<String?, String?, Int?>?
    ) {
        bindH5Game(position, bean, activity)
        // When color is null or empty, the three text views keep their earlier color.
        if (!color.isNullOrEmpty()) {
            val textColor = ColorUtils2.parseColor(color)
            binding.headName.setTextColor(textColor)
            binding.tvTag.setTextColor(textColor)
            binding.tvGameInfo.setTextColor(textColor)
        }
        binding.setTopicData(bean)
        // With tags ["RPG","Idle","X"] this shows "RPG | Idle"; with one tag it shows that tag; an
        // empty list falls back to shortdesc; a null list leaves tvTag unchanged.
        if (bean.tagList != null) {
            if (bean.tagList.size >= 2) {
                binding.tvTag.text = String.format("%s | %s", bean.tagList[0], bean.tagList[1])
            } else if (bean.tagList.size == 1) {
                binding.tvTag.text = bean.tagList[0]
            } else {
                binding.tvTag.text = bean.shortdesc
            }
        }

        // Reports the tap, then passes the position given at bind time, not the current adapter
        // position.
        binding.setClickHandler {
            GGSMD.trackTopicGameClick(bean.gameId, bean.gameName, id, label)
            listener.onGameClick(bean.gameId, position)
        }

        // Set before bindDownloadButton so the button receives them; each bind overwrites the same
        // object's fields.
        downloadTrack?.h5Url = id
        downloadTrack?.localPageName = dataBeanX.title
        binding.downloadBtn.bindDownloadButton(
            bean.gameId,
            DownloadMonitor { _, _, _ -> },
            downloadTrack,
            null,
            bean,
            onReserveStateChanged = { isCalendar -> trackDownload(isCalendar, bean, position) },
            onEntityCreated = {
                // attach the topic info to the download entity for reporting
                if (subInfo != null) {
                    // Event info is attached only when subInfo is given, with its first value
                    // parsed to an int.
                    DownloadEntityFactory.instance.setEventInfo(
                        it, SafeNumberParser.toInt(subInfo.first!!), subInfo.second!!, "专题", GrowingData.getSubjectType(subInfo.third!!)
                    )
                }
            }
        )

        // Reports only on ACTION_DOWN, once per press, and returns false so the button's own click
        // handling still runs.
        binding.downloadBtn.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                GGSMD.reportTopicGameDownloadClick(bean.gameId, bean.gameName, Integer.parseInt(id), label)
            }
            false
        }

        // Posted so it runs after layout; it reads layoutPosition at that time rather than the
        // bind-time position.
        binding.root.post {
            binding.root.markImpression(buildTrackData(layoutPosition), null, bean.gameId, bean.gameName, bean.gameOs.toString())
        }

        // Applies the pending binding changes now instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    interface GameClickListener {
        fun onGameClick(gameId: Int, position: Int)
    }
}
