/*
 * Fills the views of a community reply row from a CommunityDetailReplyBean: content with a reward
 * tag, author name, avatar and badge, identity titles, medals, up to three pictures, and the
 * bottom and functional-module buttons. Each bind method takes a generated view binding and the
 * bean, sets text and visibility first, then attaches tap handlers that hand the bean back through
 * a listener or callback. The reward, like, collect and reply handlers call
 * AccountUtils.requireLogin before they forward anything. bindReplyUserInfo runs bindUserInfo,
 * bindUserTitles and bindUserMedal in turn for one author.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.setOnUnDoubleClickListener
import com.dalsalor.yiyuan.bean.community.Author
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.custom.span.TagIconSpan
import com.dalsalor.yiyuan.databinding.CommunityReplyBottomButtonLayoutBinding
import com.dalsalor.yiyuan.databinding.CommunityReplyUserInfoLayoutBinding
import com.dalsalor.yiyuan.databinding.LayoutCommunityFunctionalModuleBinding
import com.dalsalor.yiyuan.dialog.label.MemberTitleCardDialog
import com.dalsalor.yiyuan.enums.CommunityMoreType
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.community.adapter.CommunityReplyPicAdapter
import com.dalsalor.yiyuan.main.community.adapter.MedalAdapter
import com.dalsalor.yiyuan.main.community.view.ReplyImagesItemDecoration
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.isHorizontal
import com.dalsalor.yiyuan.utils.extension.loadUrl
import com.dalsalor.yiyuan.utils.extension.setGridLayoutManager
import com.mixiyou.xunwang7.R

/**
 * Holds no state of its own, so every row can share the single instance.
 */
object CommunityReplyHelper {

    /**
     * Builds a new white-text tag with the reward icon on the left each time it is called; isHead
     * = false adds a 2 dp start margin, and true leaves the margin at 0.
     */
    fun createRewardIconSpan(isHead: Boolean = true): TagIconSpan = TagIconSpan.Builder()
        .setTextColor(Color.WHITE)
        .setBackground(R.drawable.background_reward_radius_24)
        .setIcon(R.drawable.ic_community_reward)
        .setPaddingHorizontal(DimensionUtils.dpToPx(3))
        .setMarginStart(if (isHead) 0 else DimensionUtils.dpToPx(2))
        .setIconGravity(TagIconSpan.IconGravity.LEFT)
        .apply { iconPadding = DimensionUtils.dpToPx(4) }
        .build()

    fun buildContentText(tv: TextView, bean: CommunityDetailReplyBean): CharSequence {
        var spannableString: SpannableString? = null
        // Only a positive reward gets a tag: the coin count is put in front of the content and the
        // span covers just those digits, e.g. reward 50 and content "hi" give "50hi" with the span
        // on indices 0 to 2.
        if (bean.rewardCoinValue > 0) {
            val rewardString = bean.rewardCoinValue.toString()
            spannableString = SpannableString(rewardString + bean.content)
            spannableString.setSpan(
                createRewardIconSpan(),
                0,
                rewardString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without a reward the plain content still goes through the same emoji replacement, so
        // both branches return text that EmojiReplaceUtil has handled against the given TextView.
        return EmojiReplaceUtil.applyEmojiTextDefault(tv, spannableString ?: SpannableString(bean.content))
    }

    /**
     * True only for a non-null manager whose auth codes include 10 or 11; a null bean, a
     * non-manager or an empty code list all give false.
     */
    fun hasAdminAuth(bean: CommunityManagerBean?): Boolean {
        if (bean == null) return false
        if (bean.manager) {
            for (code in bean.authCodes) if (code in 10..11) return true
        }
        return false
    }

    fun bindBottomButtons(
        bean: CommunityDetailReplyBean,
        binding: CommunityReplyBottomButtonLayoutBinding,
        listener: CommunityReplyActionListener?
    ) {
        binding.run {
            tvTime.text = bean.createTime
            // A zero or negative total shows the fixed label instead of a number, e.g. 0 shows
            // "打赏" and 12 shows "12".
            tvReward.text = bean.communityCoinTotal.takeIf { it > 0 }?.toString() ?: "打赏"
            tvReplay.text = bean.replayCountStr
            tvLike.text = bean.likeCountStr
            // praiseSelf of 1 marks the viewer's own like; any other value leaves the like count
            // unselected.
            tvLike.isSelected = bean.praiseSelf == 1
            // The texts are set before this return, so a row without a listener still shows its
            // counts, only with no tap handlers.
            if (listener == null) return

            // Nothing is forwarded when requireLogin returns false; the bean is captured at bind
            // time, so binding a recycled row again replaces the handler with one for the new
            // bean.
            tvReward.setOnUnDoubleClickListener {
                if (AccountUtils.requireLogin(it.context)) {
                    listener.onReplyItemClick(bean)
                }
            }
            // The reply count is no control of its own: a tap on it is the row's (it opens the
            // reply's page). The like count likes the reply; a reply is deleted from its more menu.
            tvLike.setOnUnDoubleClickListener {
                if (AccountUtils.requireLogin(it.context)) {
                    listener.onReplyLikeClick(bean)
                }
            }
        }
    }

    fun bindFunctionalModule(
        binding: LayoutCommunityFunctionalModuleBinding,
        bean: CommunityDetailReplyBean,
        callback: CommunityDetailActionCallback<CommunityDetailReplyBean>
    ) = binding.run {
        // The follow area is always hidden and the reply icon is never selected here; only the
        // like icon follows praiseSelf.
        llFollowRoot.isGone = true
        ivReplyIcon.isSelected = false
        ivLikeIcon.isSelected = bean.praiseSelf == 1

        // The carousel count is fixed at "0" rather than read from the bean.
        tvCarouselCount.text = "0"
        tvReplyCount.text = bean.replayCountStr
        tvLikeCount.text = bean.likeCountStr


        // Collect passes 400 to the repeat-tap guard, while the reply and like buttons use its
        // default.
        lyCollect.setOnUnDoubleClickListener(400) {
            if (AccountUtils.requireLogin(it.context)) {
                callback.onCollectClick(bean)
            }
        }

        lyReply.setOnUnDoubleClickListener {
            if (AccountUtils.requireLogin(it.context)) {
                callback.onReplyClick(bean)
            }
        }

        lyLike.setOnUnDoubleClickListener {
            if (AccountUtils.requireLogin(it.context)) {
                callback.onPraiseClick(bean)
            }
        }
    }

    fun bindReplyUserInfo(
        bean: CommunityDetailReplyBean,
        binding: CommunityReplyUserInfoLayoutBinding,
        listener: CommunityReplyActionListener?,
        trackData: TrackData
    ) {
        bindUserInfo(bean, binding, listener)
        //身份信息
        bindUserTitles(bean.author, bean.memberIdentityList, binding, trackData)
        //勋章信息
        bindUserMedal(bean.author, bean.userMedalDetailList, binding)
    }

    fun bindUserInfo(bean: CommunityDetailReplyBean, binding: CommunityReplyUserInfoLayoutBinding, listener: CommunityReplyActionListener?) = binding.run {
        val author = bean.author
        userName.text = author?.nickName
        avatar.setAvatarAndFrame(author?.userIcon, author?.frameImg)
        // isInvisible keeps the badge's layout space when there is no icon; loadUrl still runs,
        // with an empty string in that case.
        officialBadge.isInvisible = author?.vIcon.isNullOrEmpty()
        officialBadge.loadUrl(author?.vIcon ?: "")
        // Name and avatar taps both report to the listener, with NAME or ICON telling them apart,
        // then open the author's personal center by openid; with no author a tap does nothing, and
        // a null listener skips only the report.
        userName.setOnUnDoubleClickListener {
            if (author != null) {
                listener?.onReplyUserClick(bean, ReplyUserInfoType.NAME)
                PersonalCenterActivity.start(it.context, author.openid)
            }
        }
        headLayout.setOnUnDoubleClickListener {
            if (author != null) {
                listener?.onReplyUserClick(bean, ReplyUserInfoType.ICON)
                PersonalCenterActivity.start(it.context, author.openid)
            }
        }
    }

    fun bindMoreButton(
        bean: CommunityBeanPaging,
        binding: CommunityReplyUserInfoLayoutBinding,
        onMoreSelected: ((type: CommunityMoreType?) -> Unit)?
    ) = binding.run {
        // Own replies take precedence, so an author who is the viewer gets ME even if admin codes
        // are present; otherwise ADMIN needs hasAdminAuth, and with neither the type stays null.
        val type = when {
            bean.replyBean.author?.isMyself() == true -> CommunityMoreType.ME
            hasAdminAuth(bean.managerBean) -> CommunityMoreType.ADMIN
            else -> null
        }
        // The button is hidden when there is no handler or no menu type, so a visible button
        // always passes a non-null type.
        ivMore.isGone = onMoreSelected == null || type == null
        ivMore.setOnUnDoubleClickListener {
            // The manager-entry report is sent before the menu callback on every tap.
            CommunityDetailGioHelper.reportManagerEntry(bean)
            onMoreSelected?.invoke(type)
        }
    }


    fun bindUserMedal(
        author: Author?,
        list: List<UserMedal>,
        userInfoBinding: CommunityReplyUserInfoLayoutBinding
    ) = userInfoBinding.medalList.run {
        // An empty medal list hides the list, but the layout and adapter below are still set.
        isVisible = list.isNotEmpty()
        isHorizontal(true)
        // Medals are drawn at 22 dp; a tap on any medal opens the author's title card rather than
        // a card for that medal, then reports the medal's name.
        adapter = MedalAdapter(
            list,
            DimensionUtils.dpToPx(22),
            object : MedalAdapter.OnItemClickListener2 {
                override fun onItemClick(
                    position: Int,
                    userMedal: UserMedal
                ) {
                    // When findActivity returns null no dialog opens, but the tap is still
                    // reported.
                    ContextExt.findActivity(context)?.run {
                        MemberTitleCardDialog.show(this, author?.userId.toString(), fromSource = 4)
                    }
                    GGSMD.reportUserTagClick(Triple(4, 5, userMedal.name))
                }
            }
        )
    }


    /**
     * 加载身份信息
     */
    fun bindUserTitles(
        author: Author?,
        list: List<UserTitleBean>,
        userInfoBinding: CommunityReplyUserInfoLayoutBinding,
        data: TrackData
    ) {
        // An empty list hides the title row and skips the report listener.
        if (list.isEmpty()){
            userInfoBinding.rvUserTitle.isGone = true
            return
        }
        val context = userInfoBinding.root.context
        userInfoBinding.rvUserTitle.isGone = false
        userInfoBinding.rvUserTitle.setData(ArrayList(list))
        // The report listener needs an Activity, so a row whose root context is not one shows the
        // titles without it.
        if (context is Activity) {
            userInfoBinding.rvUserTitle
                .setTitleReportListener(
                    context,
                    1,
                    4, data,
                    UserTitleRecycleView.MemberTitleDetailParams(
                        author?.userId.toString()
                    )
                )

        }
    }

    /**
     * 加载回复图片列表
     */
    fun bindPicList(
        picList: String,
        rv: RecyclerView,
        type: ImageSourceType?,
        width: Int = DimensionUtils.dpToPx(62),
        space: Int = DimensionUtils.dpToPx(4)
    ) {
        // Checked first because splitting an empty string yields one empty entry, which would
        // otherwise reach the adapter.
        if (picList.isEmpty()) {
            rv.isGone = true
            return
        }
        // Entries are comma-separated and only the first three are shown, e.g. "a,b,c,d" puts a, b
        // and c in one row of the three-column grid.
        val imageList = picList.split(",")
        rv.isVisible = true
        rv.setGridLayoutManager(3)
        rv.adapter = CommunityReplyPicAdapter(imageList.take(3), width, type)
        // The decoration is added only on the first bind, since a reused RecyclerView would
        // otherwise gain another spacing decoration each time; a later space value therefore does
        // not replace the first.
        if (rv.itemDecorationCount <= 0) {
            rv.addItemDecoration(ReplyImagesItemDecoration(space))
        }
    }
}
