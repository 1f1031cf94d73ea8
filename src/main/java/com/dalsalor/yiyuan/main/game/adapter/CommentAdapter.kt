/*
 * Fills a RecyclerView with game comments followed by one footer row whose look follows loadState.
 * Each comment row shows the like state, the member titles and the comment's picture grid. It also
 * shows up to two reply previews, each with its own grid. Clicks on the row's parts go to a
 * ReplyClickListener built on each bind, which calls back into this adapter for the game id, the
 * game name, the listener and the user-center jump. Comment text is parsed inside a coroutine
 * started through CommentItemVH.launchJob, while setLoadState moves the footer between hidden,
 * loading and finished.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import listener.ReplyActionListener
import app.textlink.LinkSpan

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.databinding.ItemGameinfoCommentBinding
import com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BaseCommunityPicLogic
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.help.CommentParseHelper
import com.dalsalor.yiyuan.main.game.help.HtmlImageCleaner
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.common.JumpKit

/**
 * data is the caller's list object, so changes made to it from outside show only after a notify
 * call; scope runs every row's text-parsing job.
 */
class CommentAdapter(
    private val sActivity: ComponentActivity,
    private var data: ArrayList<GameCommentBean.Data.DataPage.Result>,
    private var context: Context,
    private var gameId: Int,
    private var gameName: String?,
    private val scope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BaseCommunityPicLogic {

    /**
     * The footer always has type ITEM_LOAD_MORE and always sits at position data.size, after the
     * last comment.
     */
    companion object {
        private const val ITEM_CONTENT = 0
        private const val ITEM_LOAD_MORE = 1
    }

    /**
     * 0 hides the footer container, 1 shows the loading view, 2 shows the end view; any other
     * value leaves the footer's visibility as it was last bound.
     */
    private var loadState: Int = 0
    /**
     * ReplyClickListener reads this for delete and like taps; while it is null those taps do
     * nothing apart from their analytics and the closing event.
     */
    internal var listener: ReplyActionListener? = null
    private var lastCommentId = 0

    fun getContext(): Context {
        return context
    }

    override fun getItemCount(): Int {
        // The extra one is the footer, so an empty list still yields one row.
        return CommentAdapter@data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 comments, positions 0 to 2 are content and position 3 is the load-more footer.
        return if (position == CommentAdapter@data.size) {
            ITEM_LOAD_MORE
        } else {
            ITEM_CONTENT
        }
    }

    fun getGameId(): Int {
        return gameId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommentItemVH -> setComment(holder, data[position])
            is LoadingItemVH -> {
                // A fresh animation is loaded and attached on every footer bind.
                val animation: Animation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_anim)
                holder.binding.container.setAnimation(animation)
                when (loadState) {
                    0 -> {
                        holder.binding.container.visibility = View.INVISIBLE
                    }
                    1 -> {
                        holder.binding.container.visibility = View.VISIBLE
                        holder.binding.loadingView.visibility = View.VISIBLE
                        holder.binding.loadEndView.visibility = View.INVISIBLE
                    }
                    2 -> {
                        holder.binding.container.visibility = View.VISIBLE
                        holder.binding.loadingView.visibility = View.INVISIBLE
                        holder.binding.loadEndView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_CONTENT) {
            // Any view type other than ITEM_CONTENT gets the footer layout.
            val mBinding = ItemGameinfoCommentBinding.inflate(LayoutInflater.from(getContext()), parent, false)
            CommentItemVH(mBinding)
        } else {
            val mBinding = MessageLoadMoreBinding.inflate(LayoutInflater.from(getContext()), parent, false)
            LoadingItemVH(mBinding)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    fun getGameName(): String? {
        return gameName
    }

    fun setGameName(value: String?) {
        gameName = value
    }

    internal fun openUserCenter(result: GameCommentBean.Data.DataPage.Result) {
        PersonalCenterActivity.start(context, result.openid)
    }

    @SuppressLint("SetTextI18n")
    private fun setComment(holder: CommentItemVH, result: GameCommentBean.Data.DataPage.Result) {
        // Set on every bind; setCommentImg captures it, so a picture tap reports its own row's
        // comment.
        lastCommentId = result.commentId
        // picList is one comma-separated string of image entries.
        val picList = result.picList
        setCommentImg(picList, holder.binding.layoutNinePalaceGridPictureFirst, false, false)
        // An empty or null title list hides the view, so a recycled row shows no stale titles.
        if (result.memberIdentityList != null && result.memberIdentityList.size > 0) {
            holder.binding.userTitleList.visibility = View.VISIBLE
            holder.binding.userTitleList.setData(result.memberIdentityList)
            holder.binding.userTitleList.setTitleReportListener(sActivity, 1, 6, TrackData.FACTORY.create(
                CommentAdapter::class.java.simpleName,
                CommentAdapter::class.java.simpleName
            ), UserTitleRecycleView.MemberTitleDetailParams(result.userid.toString()))
        } else {
            holder.binding.userTitleList.visibility = View.GONE
        }
        if (result.praiseSelf) {
            holder.binding.likeIcon.setImageResource(R.drawable.game_info_comment_like_icon_sel)
        } else {
            holder.binding.likeIcon.setImageResource(R.drawable.game_info_comment_like_icon_nor)
        }

        // The text color follows praiseSelf, the same as the icon above.
        holder.binding.likeText.setTextColor(
            if (result.praiseSelf)
                ContextCompat.getColor(getContext(), com.norteria.webgame.R.color.appColor)
            else
                ContextCompat.getColor(getContext(), R.color.color_FF17171A)
        )

        // A long press sets showMore on the binding; ReplyClickListener clears it again.
        holder.binding.container.setOnLongClickListener {
            holder.binding.setShowMore(true)
            true
        }
        holder.binding.avatar.setOnClickListener { openUserCenter(result) }
        holder.binding.nameText.setOnClickListener {
            openUserCenter(result)
        }

        // Runs as the row's current job; a rebind cancels it, so old text cannot land on a reused
        // row.
        holder.launchJob {
            val comment = HtmlImageCleaner
                .stripTrailingImages(result.comment, result.os)
            val text =  CommentParseHelper.parse(comment, result.os,)
            holder.binding.contentText.setText(HtmlImageCleaner.trimNewlines(text))
        }

        holder.binding.setComment(result)
        // the line count is only known once the text has been laid out
        GlobalScope.launch(Dispatchers.Main) {
            // With 6 or more laid-out lines the badge shows; 5 or fewer hide it.
            delay(300)
            holder.binding.setShowBadge(holder.binding.contentText.lineCount > 5)
        }

        // replyNum is a string: "3" shows the fold and "2" does not; a non-numeric value makes
        // toInt throw NumberFormatException.
        holder.binding.setShowFold(result.replyNum.toInt() > 2)
        holder.binding.ipText.text = "共" + result.replyNum + "条回复>"

        // Reply type 1 shows "name:comment" with the name colored, and type 2 shows the name, the
        // replied user and the comment; any other type leaves tvReplay1's text unchanged.
        if (result.replyList.size >= 1) {
            if (result.replyList.get(0).replyType == 1) {
                bindReplySpan(
                    result.replyList.get(0).comment,
                    result.replyList.get(0).nickname,
                    holder.binding.tvReplay1
                )
            } else if (result.replyList.get(0).replyType == 2) {
                bindReplyText(
                    result.replyList.get(0).replyNickname,
                    result.replyList.get(0).comment,
                    result.replyList.get(0).nickname,
                    holder.binding.tvReplay1
                )
            }
            // The first reply's grid is always single-image and never hidden.
            setCommentImg(
                result.replyList.get(0).picList,
                holder.binding.layoutNinePalaceGridPictureSecond,
                true,
                false
            )
        }

        if (result.replyList.size >= 2) {
            if (result.replyList.get(1).replyType == 1) {
                bindReplySpan(
                    result.replyList.get(1).comment,
                    result.replyList.get(1).nickname,
                    holder.binding.tvReplay2
                )
            } else if (result.replyList.get(1).replyType == 2) {
                bindReplyText(
                    result.replyList.get(1).replyNickname,
                    result.replyList.get(1).comment,
                    result.replyList.get(1).nickname,
                    holder.binding.tvReplay2
                )
            }
            // A second reply of type 1 shows one image; any other type hides its grid area.
            setCommentImg(
                result.replyList.get(1).picList,
                holder.binding.layoutNinePalaceGridPictureThird,
                isOneImage = result.replyList.get(1).replyType == 1,
                hideArea = result.replyList.get(1).replyType != 1
            )
        } else {
            // With fewer than two replies, an empty list clears the second grid, hiding
            // it, so a recycled row shows no old images.
            setCommentImg(
                "",
                holder.binding.layoutNinePalaceGridPictureThird,
                isOneImage = false,
                hideArea = true
            )
        }

        // Built anew on each bind so the listener holds this row's result, not a recycled one's.
        holder.binding.setListener(ReplyClickListener(holder, this, result))
        // Tapping any span expands the text fully, reparses it in a new job, hides the badge and
        // tracks the tap only when a game name is set.
        holder.binding.contentText.setOnAllSpanClickListener(object : LinkSpan.OnSpanClickListener {
            override fun onClick(view: View?) {
                holder.binding.contentText.setMaxLine(Integer.MAX_VALUE)
                holder.launchJob {
                    val comment =  HtmlImageCleaner
                        .stripTrailingImages(result.comment, result.os)
                    val text =  CommentParseHelper.parse(comment, result.os)
                    holder.binding.contentText .setText(HtmlImageCleaner.trimNewlines(text))
                }
                if (getGameName() != null) {
                    GGSMD.trackReadCommentMoreClick(
                        getGameId().toString(),
                        getGameName(),
                        "3"
                    )
                }
                holder.binding.setShowBadge(false) //查看全部
            }
        })
    }

    private fun setCommentImg(
        picList: String,
        binding: LayoutNinePalaceGridPictureBinding,
        isOneImage: Boolean,
        hideArea: Boolean
    ) {
        // An empty string splits into one empty entry, so the list has size 1, not 0.
        val imgs = picList.split(",")
        val mutablePicList = mutableListOf<String>()
        mutablePicList.addAll(imgs)
        AppLogUtil.logError("Size", "----- ${mutablePicList.size} $picList $isOneImage $hideArea")
        val commentId = lastCommentId
        // detailPicLogic comes from BaseCommunityPicLogic; the 28dp value is converted to pixels
        // before the call.
        detailPicLogic(
            getContext(),
            mutablePicList,
            DensityUtils.dp2px(getContext(), 28),
            1,
            null,
            binding,
            isOneImage,
            hideArea
        ) { target ->
            // 2 for links to community posts, 1 for anything else
            GGSMD.reportWriteCommentPictureClick(
                getGameId(),
                getGameName(),
                commentId, when {
                    // The http check comes first, so a target that is not an http URL reports 1
                    // even if it contains the post path.
                    !JumpKit.isHttpUrl(target) -> 1
                    target.contains("https://share.community.example/game/community/post/detail/") -> 2
                    else -> 1
                }
            )
        }

    }

    /**
     * Rebinds only the footer row; data.size must still match the adapter's count when this is
     * called.
     */
    fun setLoadState(state: Int) {
        this.loadState = state
        notifyItemChanged(data.size)
    }

    fun setListener(listener: ReplyActionListener) {
        this.listener = listener
    }

    /**
     * Inner so that launchJob can use the adapter's scope.
     */
    inner class CommentItemVH(mBinding: ItemGameinfoCommentBinding) : RecyclerView.ViewHolder(mBinding.root) {
        private var job: Job? = null
        val binding: ItemGameinfoCommentBinding = mBinding

        fun launchJob(block: suspend CoroutineScope.() -> Unit) {
            // Cancelling first leaves at most one live job per holder.
            job?.cancel()
            job = scope.launch(block = block)
        }
    }

    class LoadingItemVH(mBinding: MessageLoadMoreBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding: MessageLoadMoreBinding

        init {
            binding = mBinding
        }
    }

    /**
     * The color span covers the name plus the colon: for name "Ann" it spans characters 0 to 4,
     * that is "Ann:".
     */
    private fun bindReplySpan(replyValue: String, name: String, view: TextView) {
        val replyText = name + ":" + replyValue
        val content = SpannableString(replyText)
        content.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.norteria.webgame.R.color.appColor
                )
            ), 0, name.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The emoji utility gets the view and the spanned content.
        EmojiReplaceUtil.applyEmojiTextDefault(view, content)
    }

    private fun bindReplyText(
        user: String,
        replyValue: String,
        name: String,
        view: TextView
    ) {
        // Builds the name in the app color, then "回复", then "@user:" in the app color, then the
        // reply text, all passed through Html.fromHtml.
        view.setText(
            Html.fromHtml(
                "<font color='" + ResExpFun.getColor(com.norteria.webgame.R.color.appColor) + "'>" + name + "</font>" +
                        "回复" +
                        "<font color='" + ResExpFun.getColor(com.norteria.webgame.R.color.appColor) + "'>@" + user + ":" + "</font>" + replyValue
            )
        )
        // The spanned text is read back from the view and wrapped so the emoji utility can process
        // it.
        EmojiReplaceUtil.applyEmojiTextDefault(view, SpannableString(view.getText()))
    }
}
