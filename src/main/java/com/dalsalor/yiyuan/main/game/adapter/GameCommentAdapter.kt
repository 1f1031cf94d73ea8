/*
 * Binds game comment rows in a RecyclerView: user title badges, a picture grid, the like state,
 * and comment text that is parsed in coroutines launched on the given lifecycle scope. Each bind
 * first cancels the coroutine jobs that earlier binds stored in view tags, so a recycled row
 * cannot receive a late badge or text from the item it showed before. Clicks come in as an index
 * and are routed to expanding the text, opening the reply page, a like callback, an event post or
 * the author's profile. Like clicks reach the caller only after setOnReplyActionListener has been
 * called.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.comment.listener.IndexClickListener
import listener.ReplyActionListener
import app.textlink.LinkSpan
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.databinding.ItemGameinfoCommentBinding
import com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BaseCommunityPicLogic
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.help.CommentParseHelper
import com.dalsalor.yiyuan.main.game.help.HtmlImageCleaner
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * sActivity is used for the title report listener and for the reparse after a span click, while
 * scope runs the per-bind badge and parse jobs.
 */
class GameCommentAdapter(private val sActivity: ComponentActivity, data: ArrayList<GameCommentBean.Data.DataPage.Result>,
                         private var type : Int, var gameId : Int,
                         var gameName : String, private val scope: LifecycleCoroutineScope) :
    MVVMBaseQuickAdapter<GameCommentBean.Data.DataPage.Result, MVVMBaseViewHolder<ItemGameinfoCommentBinding>>(data),
    LoadMoreModule, BaseCommunityPicLogic {

    companion object

    /**
     * Null until setOnReplyActionListener is called; while it is null, a like click only posts the
     * close event.
     */
    private var listener : ReplyActionListener? = null

    /**
     * The row is inflated without attaching it, so the parent only supplies layout parameters.
     */
    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        ItemGameinfoCommentBinding.inflate(LayoutInflater.from(context), parent, false)

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: MVVMBaseViewHolder<ItemGameinfoCommentBinding>, item: GameCommentBean.Data.DataPage.Result) {
        // The collapsed state is reset on every bind because a recycled binding may still hold the
        // state of another item.
        holder.mBinding.setShowMore(false)
        // A null or empty identity list hides the title row, so a recycled row shows no stale
        // titles.
        if (item.memberIdentityList != null && item.memberIdentityList.size > 0) {
            holder.mBinding.userTitleList.visibility = View.VISIBLE
            holder.mBinding.userTitleList.setData(item.memberIdentityList)
            holder.mBinding.userTitleList.setTitleReportListener(
                sActivity,
                1,
                5,
                TrackData.FACTORY.create(GameCommentAdapter::class.java.simpleName,
                    GameCommentAdapter::class.java.simpleName),
                UserTitleRecycleView.MemberTitleDetailParams(item.userid.toString())
            )
        } else {
            holder.mBinding.userTitleList.visibility = View.GONE
        }
        val screenWidth = DensityUtils.getScreenWidth(context)
        val margin = DensityUtils.dpToPx(context, 28)
        showPicList(item.picList, holder.mBinding.layoutNinePalaceGridPictureFirst)
        holder.mBinding.setShowLikeCount(true)
        holder.mBinding.setComment(item)
        // Read the line count once the text has been laid out
        (holder.mBinding.contentText.getTag(R.id.last_job) as? Job)?.cancel()
        // Waits 300 ms so the line count is read after layout; for example, 7 lines shows the
        // badge and 5 lines hides it. The job is kept in a tag on contentText, separate from the
        // parse job on root, so the next bind can cancel it.
        holder.mBinding.contentText.setTag(R.id.last_job, scope.launch {
            delay(300)
            holder.mBinding.setShowBadge(holder.mBinding.contentText.lineCount > 5)
        })
        // The icon and the text colour both follow praiseSelf, so they are set together on every
        // bind.
        if (item.praiseSelf) {
            holder.mBinding.likeIcon.setImageResource(R.drawable.game_info_comment_like_icon_sel)
        }else {
            holder.mBinding.likeIcon.setImageResource(R.drawable.game_info_comment_like_icon_nor)
        }

        holder.mBinding.likeText.setTextColor(
            if(item.praiseSelf) ContextCompat.getColor(context, com.norteria.webgame.R.color.appColor)
        else ContextCompat.getColor(context, R.color.color_FF17171A))

        // Cancel the parse job still bound to this recycled view
        val lastJob = holder.mBinding.root.getTag(R.id.last_job) as? Job
        lastJob?.cancel()
        // Drops trailing images for the item's os, parses the text and trims newlines; the job is
        // kept on the root tag so the next bind of this view cancels it.
        val job  = scope.launch {
            holder.mBinding.contentText.text = HtmlImageCleaner.trimNewlines(
                CommentParseHelper.parseText(HtmlImageCleaner.stripTrailingImages(item.comment, item.os), item.os)
            )
        }
        holder.mBinding.root.setTag(R.id.last_job, job)

        holder.mBinding.setListener(object : IndexClickListener{
            override fun onClick(index: Int) {
                when (index) {
                    // Expanding hides the badge and lifts the line limit; the row goes back to
                    // collapsed on its next bind.
                    1 -> {
                        GGSMD.trackReadCommentMoreClick(gameId.toString(), gameName, "1")
                        holder.mBinding.setShowBadge(false)
                        holder.mBinding.contentText.setMaxLines(Integer.MAX_VALUE)
                    }

                    2 -> {
                        GGSMD.reportGameCommentButtonClick(gameId.toString(), gameName, "1")
                        GGSMD.reportCommentDetailPageView(gameId.toString(), gameName, item.commentId)
                        // Opens the reply page for this comment with the game name and id; the 1
                        // and true are passed as given.
                        MessageReplayActivity.start(
                            context, item.commentId,
                            gameName, 1, gameId.toString(), true
                        )

                    }

                    3 -> {
                        // adapterPosition is RecyclerView.NO_POSITION (-1) if the row is no longer
                        // in the adapter, so the listener must handle that.
                        listener?.onLikeClick(
                            holder.adapterPosition,
                            holder.mBinding.likeText,
                            holder.mBinding.likeIcon
                        )
                    }

                    4 -> {
                        EventBus.getDefault().post("", "to_game_comment")
                    }

                    // Indices 5 and 6 both open the author's profile by openid; the tracking call
                    // sends authType != 0 and whether a frame image is shown.
                    5, 6 -> {
                        PersonalCenterActivity.start(this@GameCommentAdapter.context, item.openid)
                        GGSMD.trackGameCommentUserClick(item.commentId, gameId, gameName, item.openid, item.nickname,
                            item.authType != 0, item.showFrameImg())
                    }

                    else -> {}
                }
                // Runs after every index, including the ones that match no branch.
                EventBus.getDefault().post("", "close_game_select_type")
            }
        })
        // Clicking any span expands the text in full and runs the same parse again on the
        // activity's lifecycle scope, then hides the badge.
        holder.mBinding.contentText.setOnAllSpanClickListener(object : LinkSpan.OnSpanClickListener{
            override fun onClick(widget: View?) {
                holder.mBinding.contentText.setMaxLine(Integer.MAX_VALUE)
                sActivity.lifecycleScope.launch {
                    holder.mBinding.contentText.text = HtmlImageCleaner.trimNewlines(
                        CommentParseHelper.parseText(HtmlImageCleaner.stripTrailingImages(item.comment, item.os), item.os)
                    )
                }
                GGSMD.trackReadCommentMoreClick(gameId.toString(), gameName, "1")
                holder.mBinding.setShowBadge(false)

            }
        })
    }

    private fun showPicList(picList: String, binding: LayoutNinePalaceGridPictureBinding) {
        // An empty string would split into one empty entry, so no grid is loaded in that case; the
        // grid is hidden instead.
        if (picList.isEmpty()) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        // For example, "a.jpg,b.jpg" gives two photos; a trailing comma would add an empty last
        // entry.
        val pics = picList.split(",")
        val photos = ArrayList<String>()
        photos.addAll(pics)
        bindPicListSimple(context, photos, DensityUtils.dpToPx(context, 28), 0, null, binding)
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnReplyActionListener(listener: ReplyActionListener) {
        this.listener = listener
    }
}
