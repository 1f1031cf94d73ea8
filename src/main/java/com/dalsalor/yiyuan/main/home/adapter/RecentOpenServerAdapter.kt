/*
 * Pages server-opening game entries into rows. The service time and the mixed-server name each
 * show only when present, and the divider shows only when both do. isNewGameTab chooses between
 * new-game tracking and home-page tracking; the home-page variant uses secondName and the pending
 * screen. The same flag picks which click report is sent. The flags are read at bind and click
 * time, so a change reaches rows bound or clicked afterwards.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.databinding.ItemOpenServiceLayoutBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.DensityUtils

class RecentOpenServerAdapter : PagingDataAdapter<CategoryGameBean, RecentOpenServerAdapter.GameViewHolder>(COMPARATOR) {

    //保存二级分类名称
    var secondName = "全部"

    //是否为新游列表
    var isNewGameTab = false

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<CategoryGameBean>() {
            override fun areContentsTheSame(oldItem: CategoryGameBean, newItem: CategoryGameBean): Boolean =
                false

            override fun areItemsTheSame(oldItem: CategoryGameBean, newItem: CategoryGameBean): Boolean =
                false
        }
    }

    /**
     * The new-game branch uses fixed titles and empty ids. The other branch reads the pending
     * screen twice and falls back to empty strings when there is none.
     */
    private fun buildTrackData(): TrackData {
        if (isNewGameTab) {
            return TrackData.FACTORY.createNewGameTrack()
                .markAutomatic()
                .setTabTitle("新游")
                .setTabId("")
                .setName("开服")
                .setId("")
        } else {
            return TrackData.FACTORY.createPageTrack("首页", "开服表")
                .setTabTitle(TrackStackHelper.getPendingScreen()?.name ?: "")
                .setName(secondName)
                .setFirstHomeTabId(TrackStackHelper.getPendingScreen()?.id ?: "")
        }
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        val gameBean = getItem(position) ?: return
        holder.binding.run {
            // 12 dp is converted to pixels for the current density. It becomes the top padding,
            // and the bottom padding too except on the last row. For example, with itemCount 10,
            // position 9 gets a bottom padding of 0.
            val padding = DensityUtils.dpToPx(12, holder.binding.root.context)

            root.setPadding(root.paddingLeft, padding, root.paddingRight, if(position == itemCount - 1) 0 else padding)
            setCategoryGame(gameBean)
            // Applies the pending data-binding values now, before the manual view changes below.
            executePendingBindings()
            if (gameBean.serviceTime.isNotEmpty()) {
                serverName.visibility = View.VISIBLE
                serverName.text = gameBean.serviceTime
            } else {
                serverName.visibility = View.GONE
            }

            if (gameBean.showGameMixServer()) {
                gameName.visibility = View.VISIBLE
                gameName.text = gameBean.gameMixServer
            } else {
                gameName.visibility = View.GONE
            }

            // Visibility was just set above, so the divider shows only when both the service time
            // and the mixed-server name are visible.
            if (serverName.visibility == View.GONE || gameName.visibility == View.GONE) {
                footerDivider.visibility = View.GONE
            } else {
                footerDivider.visibility = View.VISIBLE
            }

            // Tracking data is built at click time, so it reflects the flags and pending screen at
            // that moment.
            root.setOnClickListener {
                GameInfoActivity.jump(root.context, gameBean.gameId, buildTrackData())
                reportClick(gameBean)
            }
            // Marks the row for impression tracking on every bind, using data built from the flags
            // current at bind time.
            root.markImpressionWithIndex(buildTrackData(), null, gameBean.gameId, gameBean.gameName, "0")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder =
        GameViewHolder(
            ItemOpenServiceLayoutBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    class GameViewHolder(
        val binding: ItemOpenServiceLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The new-game tab reports the game's name and id with 3. Otherwise a home card-list click is
     * reported with fixed card values plus the game's id and name.
     */
    private fun reportClick(bean: CategoryGameBean) {
        if (isNewGameTab) {
            GGSMD.reportWithEmptyExtras(bean.gameName, bean.gameId, 3)
        } else {
            GGSMD.reportHomeCardListClick(
                23,
                0,
                "首页开服",
                "",
                "",
                2,
                bean.gameId.toString(),
                bean.gameName,
                2
            )
        }
    }
}
