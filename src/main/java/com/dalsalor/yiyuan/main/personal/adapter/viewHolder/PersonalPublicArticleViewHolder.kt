/*
 * Binds one published article to the personal list. The shared community layout gets the article,
 * its base info, its picture grid and, only when isVote is 1, the vote block. Taps on the card,
 * and taps on the name text that are throttled to one per 800 ms, both go through
 * navigateToDetail. That method builds track data and a post URL, opens the detail screen, then
 * reports the click together with the host activity's selfString. Taps on the user info area are
 * passed only to the caller's listener.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.databinding.ItemPersonalArticleBinding
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BaseCommunityPicLogic
import com.dalsalor.yiyuan.main.community.helper.CommunityVoteHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.dalsalor.yiyuan.utils.DensityUtils

class PersonalPublicArticleViewHolder(private val binding: ItemPersonalArticleBinding) :
    RecyclerView.ViewHolder(binding.root) , PersonalBaseCommunityLogic, BaseCommunityPicLogic {

    /**
     * 绑定数据
     */
    fun bindArticle(
        dataBean: PersonalPublishArticleResult,
        showBottomDivider: Boolean,
        listener: ((PersonalPublishArticleResult) -> Unit)?
    ) {
        binding.includeCommunityLayout.setArticle(dataBean)

        // The same picture list is passed to the base binding and to the picture grid.
        bindCommunityBase(binding.includeCommunityLayout, dataBean, dataBean.getPicLists())
        // 32 dp, converted to pixels, is the total padding given to the picture grid binding.
        val totalPaddingSpace = DensityUtils.toPx(binding.root.context, 32)
        bindPicListSimple(
            binding.root.context,
            dataBean.getPicLists(),
            totalPaddingSpace,
            dataBean.publishType,
            null,
            binding.includeCommunityLayout.includeNinePic
        )
        // Any value other than 1 skips the vote binding, leaving includeVote as it already was.
        if (dataBean.isVote == 1){
            CommunityVoteHelper.bindVote(
                binding.root.context,
                binding.includeCommunityLayout.includeVote,
                dataBean.communityVote,
                null
            )
        }
        //点击用户信息回调

        binding.includeCommunityLayout.userInfoLayout.setOnClickListener {
            listener?.invoke(dataBean)
        }
        binding.gap.visibility = if (showBottomDivider) View.GONE else View.VISIBLE
        val view = binding.includeCommunityLayout.nameText
        // The name text gets its own throttled listener instead of the card's plain one; it still
        // ends in navigateToDetail.
        view.setOnClickListener(ThrottledClickListener(
            view, delayMillis = 800, this, dataBean
        ))
        binding.includeCommunityLayout.root.setOnClickListener {
            navigateToDetail(dataBean)
        }

    }

    /**
     * The track record uses the defaults, with the title as its name and commentId as its id.
     */
    private fun buildTrackData(data: PersonalPublishArticleResult) : TrackData {
        return TrackData.FACTORY.newTrack()
            .withDefaults()
            .setName(data.title)
            .setId(data.commentId)
    }

    private fun navigateToDetail(item: PersonalPublishArticleResult) {
        val data = buildTrackData(item)

        // The post path ends in commentId; the community, game and circle ids are added by the
        // helper, with gameId turned into a string first.
        val url = ActivityStackUtils.buildCircleCommunityUrl(
            "https://share.community.example/game/community/post/detail/${item.commentId}",
            item.communityId,
            item.gameId.toString(),
            item.circleId,
            item.circleTid
        )
        CommunityDetailActivity.launch(binding.root.context, url, data)

        // The click is reported after the detail screen is launched, using an empty string when no
        // self value is available.
        GGSMD.personalPublishArticleClick(
            item.communityId,
            item.communityName,
            item.commentId,
            item.circleId,
            item.circleName,
            getSelfString()
        )
    }

    /**
     * 限制重复点击的监听，间隔内的点击不响应
     */
    class ThrottledClickListener(
        private val targetView: View,
        private val delayMillis: Long,
        private val holder: PersonalPublicArticleViewHolder,
        private val result: PersonalPublishArticleResult
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The time is compared with the one stored on targetView, and the clicked view v is
            // ignored. For example, if the last stored time is 1000, a tap at 1500 (500 ms later,
            // not above 800) is dropped, while a tap at 1900 passes and stores 1900.
            val currentTime = System.currentTimeMillis()
            //目标控件是Checkable时不拦截
            if (currentTime - targetView.getLastClickTime() > delayMillis || targetView is Checkable) {
                // The new time is stored before navigating, so any tap within the next delayMillis
                // is dropped.
                targetView.setLastClickTime(currentTime)
                holder.navigateToDetail(result)

            }
        }
    }

    /**
     * This is empty when the context is not a PersonalCenterActivity or when selfString returns
     * null.
     */
    private fun getSelfString(): String {
        val isSelf = (binding.root.context as? PersonalCenterActivity)?.selfString()

        return isSelf?:""
    }


}
