/*
 * Binds the title row of a welfare community block, opens that block's link when the row is tapped
 * and then records an analytics event. The click path matches the content row. It debounces
 * against the time stored on the root view, navigates with tracking data naming this holder, and
 * reports through GGSMD.reportDetailsCommunityActivities.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import app.common.JumpKit
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean
import com.dalsalor.yiyuan.databinding.ItemGameWelfareTitleBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.fragment.GameInfoFragment

class GameOwnerTitleViewHolder(val binding: ItemGameWelfareTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Page is GameInfoFragment and source is this holder's simple class name, so navigations from
     * title rows are told apart from content rows.
     */
    private fun createTrackData(): TrackData {
        return TrackData.FACTORY.create(
            GameInfoFragment::class.java.simpleName,
            GameOwnerTitleViewHolder::class.java.simpleName
        )
    }

    fun bindData(gameWelfareCommunityBean: GameWelfareCommunityBean,
                 bean: GameInfoResult.DataBean?) {
        binding.setCommunityBean(gameWelfareCommunityBean)
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated clicks within 800 ms; checkable views always pass
                if (currentTimeMillis - root.getLastClickTime() > 800L || root is Checkable) {
                    // Storing the time before the jump means any tap within 800 ms of this one
                    // fails the check unless the root is Checkable.
                    root.setLastClickTime(currentTimeMillis)
                    JumpKit.jumpByLinkTypeTracked(
                        binding.root.context,
                        gameWelfareCommunityBean.linkType,
                        gameWelfareCommunityBean.linkUrl,
                        0,
                        createTrackData()
                    )
                    // The game fields come from the nullable detail bean, so a missing bean
                    // reports the string "null" as the game id.
                    GGSMD.reportDetailsCommunityActivities(
                        bean?.gameId.toString(), bean?.gameName,
                        gameWelfareCommunityBean.activityType.toString(),
                        gameWelfareCommunityBean.activityName, gameWelfareCommunityBean.id)
                }
            }
        })
    }
}
