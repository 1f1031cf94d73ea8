/*
 * Binds one welfare community entry and makes its whole row a click target that opens the entry's
 * link and reports the click. bindData sets the bean on the binding and installs a listener. The
 * listener debounces clicks, navigates through JumpKit with tracking data, then sends an analytics
 * event with game and activity fields.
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
import com.dalsalor.yiyuan.databinding.ItemGameWelfareContentBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.fragment.GameInfoFragment

class GameOwnerContentViewHolder(val binding: ItemGameWelfareContentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Names GameInfoFragment as the page and this holder as the source, and is built fresh for
     * each accepted click.
     */
    private fun createTrackData(): TrackData {
        return TrackData.FACTORY.create(
            GameInfoFragment::class.java.simpleName,
            GameOwnerContentViewHolder::class.java.simpleName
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
                    // With the last click at 1000 ms, a click at 1500 is dropped (500 is not over
                    // 800) and one at 1801 passes. The time is stored before navigating, so a fast
                    // second tap is measured from this one.
                    root.setLastClickTime(currentTimeMillis)
                    JumpKit.jumpByLinkTypeTracked(
                        binding.root.context,
                        gameWelfareCommunityBean.linkType,
                        gameWelfareCommunityBean.linkUrl,
                        0,
                        createTrackData()
                    )
                    // With a null bean, gameId.toString() yields the text "null" and the game name
                    // is null, yet the event is still sent.
                    GGSMD.trackExclusiveEventClick(
                        bean?.gameId.toString(), bean?.gameName,
                        gameWelfareCommunityBean.activityType.toString(),
                        gameWelfareCommunityBean.activityName, gameWelfareCommunityBean.id)
                }
            }
        })
    }
}
