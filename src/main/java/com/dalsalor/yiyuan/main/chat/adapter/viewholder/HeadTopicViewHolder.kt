/*
 * Binds one top icon in a chat community header. Each bind records the holder's comment bean as
 * the current room and wiki game in NimManager, loads the icon and sets a debounced click that
 * jumps by the icon's link type and reports the click. The comment bean is fixed at construction
 * and may be null, in which case no room info or encyclopedia id is written. Tracking data is
 * created anew on each click from the fragment and adapter class names.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.databinding.ItemChatCommunityTopBinding
import com.dalsalor.yiyuan.main.chat.adapter.CommunityNoticeAdapter
import com.dalsalor.yiyuan.main.chat.fragment.ChatCommunityFragment
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.AppUtils2
import app.common.JumpKit
import app.image.loader.ImageLoader2

class HeadTopicViewHolder(val commentBean: SwapCommentBean?, private val binding: ItemChatCommunityTopBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This is a getter, so every read creates a new TrackData.
     */
    private val createTrackData: TrackData
        get() = TrackData.FACTORY.create(
            ChatCommunityFragment::class.java.simpleName,
            CommunityNoticeAdapter::class.java.simpleName,
        )

    /**
     * Overwrites NimManager's room with this bean's circle and its wiki game with the bean's game
     * id; since bind calls this each time, the last bound holder wins.
     */
    private fun saveCircleInfo(){
        commentBean?.let {
            NimManager.instance.setRoomInfo(it.circleId,it.circleName)
            NimManager.instance.setWikiGameInfo(it.gameId, "")
        }
    }

    fun bind(data: TopIconBean, impression: Boolean) {
        saveCircleInfo()
        ImageLoader2.loadImage(binding.topIcon, data.icon)
        binding.topIcon.contentDescription = data.title
        commentBean?.let {
            AppUtils2.setEncyclopediaId(it.gameId.toString())
        }
        val context = binding.root.context

        binding.root.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val t = System.currentTimeMillis()
                // the last click time is stored on the view to debounce clicks within 800 ms
                if (t - binding.root.getLastClickTime() > 800 || binding.root is Checkable) {
                    // The time is stored only when a click is accepted, so rejected clicks inside
                    // the window neither jump nor extend it. A Checkable root bypasses the check
                    // entirely.
                    binding.root.setLastClickTime(t)
                    JumpKit.jumpByLinkTypeTracked(
                        context,
                        data.jumpType,
                        data.jumpUrl,
                        data.subjectType,
                        createTrackData,
                    )
                    // The impression flag from bind is passed along with the click report.
                    CommentTracker.instance.trackTopIconClick(commentBean, data, impression)
                }
            }
        })

        // Show tracking runs once per bind when impression is set, not on clicks.
        if (impression) {
            CommentTracker.instance.trackTopIconShow(data)
        }
    }
}
