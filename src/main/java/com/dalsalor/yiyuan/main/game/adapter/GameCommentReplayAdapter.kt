/*
 * Displays a comment thread: the row at list position 0 is the main comment and later rows are
 * replies. Each bind sizes and indents the row by showTop and fills the text through a cancellable
 * coroutine that parses HTML and emoji. It also sets the like and collect icons from the item and
 * lays out attached pictures. Taps on the row's controls arrive as numbered indices and are
 * forwarded to two optional listeners, set through setListener and setActionListener. Payload
 * rebinds reapply the highlight colour.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.databinding.ItemGameinfoReplayBinding
import com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BaseCommunityPicLogic
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.help.CommentParseHelper
import com.dalsalor.yiyuan.main.game.help.HtmlImageCleaner
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.comment.listener.IndexClickListener
import listener.ReplyActionListener

/**
 * sActivity supplies the lifecycleScope for the text-parsing coroutines, so pending parses end
 * with that activity's lifecycle. It is also the host passed to the title-report listener.
 */
class GameCommentReplayAdapter(var sActivity: ComponentActivity, dataArray: ArrayList<MessageReplayBean.Data>)
    : MVVMBaseQuickAdapter<MessageReplayBean.Data,MVVMBaseViewHolder<ItemGameinfoReplayBinding>>(dataArray),
    LoadMoreModule,BaseCommunityPicLogic{


    /**
     * Receives delete, like, profile and collect taps; while null, those taps only close the menu.
     */
    private var listener: ReplyActionListener? = null
    /**
     * Receives reply taps (indices 4 and 5), and only after AccountUtils.requireLogin passes.
     */
    private var actionListener: ReplayActionListener? = null

    interface ReplayActionListener{
        fun onReplyAction(data:MessageReplayBean.Data)
    }

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemGameinfoReplayBinding.inflate(LayoutInflater.from(context),parent,false)
    }

    /**
     * Paints the whole row with the highlight colour when highlightBg is set and with transparent
     * otherwise, so a recycled row never keeps a previous item's highlight.
     */
    fun applyHighlightBackground(
        holder: MVVMBaseViewHolder<ItemGameinfoReplayBinding>,
        data: MessageReplayBean.Data
    ) {
        holder.mBinding.root.setBackgroundColor(
            if (data.highlightBg) {
                ResExpFun.getColor(R.color.color_point_to_comment)
            } else {
                ResExpFun.getColor(R.color.transparent)
            }
        )
    }

    /**
     * For partial (payload) rebinds, the base handling runs first and then the highlight is
     * reapplied, so flipping highlightBg and notifying with a payload repaints the row.
     */
    override fun convert(
        holder: MVVMBaseViewHolder<ItemGameinfoReplayBinding>,
        item: MessageReplayBean.Data,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        applyHighlightBackground(holder, item)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemGameinfoReplayBinding>, item: MessageReplayBean.Data) {
        // Margins are applied before anything else so the indent matches showTop even on a
        // recycled holder.
        applyMargins(holder.mBinding, item.showTop)
        // The avatar is 48dp for top-level rows and 32dp for nested replies; the same value is
        // written to both width and height.
        var size = DensityUtils.dp2px(holder.itemView.context, 48)
        if (!item.showTop) {
            size = DensityUtils.dp2px(holder.itemView.context, 32)
        }
        holder.mBinding.avatarView.layoutParams.width = size
        holder.mBinding.avatarView.layoutParams.height = size
        // getItemPosition looks the item up in the data list. Any row other than the first is
        // flagged as a reply with collect hidden, while the first row gets collect shown. These
        // flags are written onto the item itself before it reaches the binding.
        if (getItemPosition(item) != 0){
            item.showReplay = true
            item.showCollect = false
        }else{
            item.showCollect = true
        }
        holder.mBinding.setReplayData(item)
        // A null identity list counts as size 0, so the title strip is hidden.
        if ((item.memberIdentityList?.size ?: 0) > 0) {
            holder.mBinding.rvUserTitlePublisher.visibility = View.VISIBLE
            holder.mBinding.rvUserTitlePublisher.setData(item.memberIdentityList)
            holder.mBinding.rvUserTitlePublisher.setTitleReportListener(
                sActivity,
                1,
                7,
                TrackData.FACTORY.create(
                    GameCommentReplayAdapter::class.java.simpleName,
                    GameCommentReplayAdapter::class.java.simpleName
                ),
                UserTitleRecycleView.MemberTitleDetailParams(
                    item.userid.toString()
                )
            )
        } else {
            holder.mBinding.rvUserTitlePublisher.visibility = View.GONE
        }
        // For replyType 2 the text becomes an HTML fragment with a coloured "回复@nickname" prefix
        // before the comment. Any other type only has trailing images stripped according to the
        // item's os.
        val commentSource = if (item.replyType == 2){
            "回复<font color='${ResExpFun.getColor(com.norteria.webgame.R.color.appColor)}'>@${item.replyNickname}</font>:${item.comment}"
        }else{
            HtmlImageCleaner.stripTrailingImages(item.comment, item.os)
        }
        // Holders are recycled, so the parse job started for the previous item is cancelled.
        // Otherwise a slow earlier parse could finish later and overwrite this item's text.
        val previousJob = holder.mBinding.root.getTag(R.id.last_job) as? Job
        previousJob?.cancel()
        val newJob = sActivity.lifecycleScope.launch {
            val parsed = CommentParseHelper.parseWithCache(commentSource, item.os)
            val cleaned = HtmlImageCleaner.trimNewlines(parsed)
            EmojiReplaceUtil.applyEmojiTextDefault(holder.mBinding.tvContent, SpannableString(cleaned))
            // The content view is hidden when the rendered text is empty or only whitespace.
            holder.mBinding.tvContent.isVisible = StringUtils2.isNotEmpty(holder.mBinding.tvContent.text.trim().toString())

        }
        // The new job is stored under R.id.last_job so that the next bind of this holder can
        // cancel it.
        holder.mBinding.root.setTag(R.id.last_job, newJob)

        // 点赞
        if (item.praiseSelf) {
            holder.mBinding.ivAgree.setImageResource(R.drawable.game_info_comment_like_icon_sel)
        } else {
            holder.mBinding.ivAgree.setImageResource(R.drawable.game_info_comment_like_icon_nor)
        }
        holder.mBinding.likeCountView.setTextColor(
            if (item.praiseSelf) ContextCompat.getColor(context, com.norteria.webgame.R.color.appColor)
            else ContextCompat.getColor(context, R.color.color_FF17171A)
        )

        // 收藏
        if (item.collectStatus == "1") {
            holder.mBinding.itemIvCollect.setImageResource(R.drawable.comment_collect_icon_sel)
        } else {
            holder.mBinding.itemIvCollect.setImageResource(R.drawable.comment_collect_icon_nor)
        }
        holder.mBinding.collectCountView.setTextColor(
            if (item.collectStatus == "1") ContextCompat.getColor(context, com.norteria.webgame.R.color.appColor)
            else ContextCompat.getColor(context, R.color.color_FF17171A)
        )
        // The grid width is the screen width minus 28dp for top rows, or minus 66dp for replies.
        // For example, a 1080px screen at density 3 gives 1080−84=996px or 1080−198=882px.
        val gameCardWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 14 + 14)
        val realGameCardWidth = if (!item.showTop){
            DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 14 + 52)
        }else{
            gameCardWidth
        }
        val img = item.picList
        showPicList(img,holder.mBinding.includeImgList,realGameCardWidth,item.showTop)
        // Long-press menu only for replies; the main comment at position 0 gets no listener. Any
        // listener left on a recycled holder is cleared.
        if (holder.adapterPosition>=1){
            holder.mBinding.itemLayout.setOnLongClickListener {
                holder.mBinding.setShowMenu(true)
                true
            }
        } else {
            holder.mBinding.itemLayout.setOnLongClickListener(null)
        }
        // The click handler is replaced on every bind so it captures the current item. The
        // adapterPosition calls read the position at click time, which is RecyclerView.NO_POSITION
        // (-1) if the row has already been removed.
        holder.mBinding.setClickHandler(object : IndexClickListener {
            override fun onClick(index: Int) {
                when(index){
                    0 ->{
                         listener?.onReplyDelete(holder.adapterPosition)
                    }
                    3 ->{
                        listener?.onLikeClick(holder.adapterPosition, holder.mBinding.likeCountView,holder.mBinding.ivAgree)

                    }
                    4,5 ->{
                        // Reply taps are dropped when AccountUtils.requireLogin returns false.
                        if (AccountUtils.requireLogin(context)) actionListener?.onReplyAction(item)
                    }
                    6,7 ->{
                        // Opens the author's profile by openid and then also notifies the
                        // listener.
                        PersonalCenterActivity.start(context,item.openid)
                        listener?.onReplyDetail(item)


                    }
                    8 ->{
                        // The listener is given the target state, the opposite of the current one:
                        // "1" (collected) sends "0", anything else sends "1".
                        if (item.collectStatus == "1"){
                            listener?.onReplyUpdate(holder.adapterPosition,holder.mBinding.collectCountView,holder.mBinding.itemIvCollect,"0")
                        } else{
                            listener?.onReplyUpdate(holder.adapterPosition,holder.mBinding.collectCountView,holder.mBinding.itemIvCollect,"1")
                        }
                    }
                }
                // Runs after every index, including unmatched ones, so any tap closes the
                // long-press menu.
                holder.mBinding.setShowMenu(false)
            }
        })
    }

    /**
     * Splits the comma-separated picList into URLs and passes them with an indent width to
     * detailPicLogic.
     */
    fun showPicList(picList:String, binding: LayoutNinePalaceGridPictureBinding, screenWidth:Int,showTop:Boolean) {

        // An empty picList splits into a single empty string, not an empty list.
        val urls = picList.split(",")
        val arrayList = arrayListOf<String>()
        arrayList.addAll(urls)
        // A 28dp allowance is passed on for top-level rows and 66dp for indented replies;
        // screenWidth is not used here.
        val commentWidth = if (showTop) DensityUtils.dp2px(context, 14 + 14) else DensityUtils.dp2px(context, 14 + 52)

        detailPicLogic(
            context,
            arrayList,
            commentWidth,
            1,
            null,
            binding,
            false,
            false
        )
    }

    /**
     * Replaces any earlier ReplyActionListener; only one is held at a time.
     */
    fun setListener(listener:ReplyActionListener){
        this.listener = listener
    }

    fun setActionListener(listener: ReplayActionListener){
        this.actionListener = listener
    }

    /**
     * Gives both the image grid and the game card a 12dp top margin and a left indent of 14dp for
     * top-level rows or 52dp for replies. The safe casts leave a view unchanged when its
     * LayoutParams carry no margins.
     */
    fun applyMargins(binding: ItemGameinfoReplayBinding, showTop: Boolean) {
        var gameCardMargin = DensityUtils.dp2px(binding.root.context, 14)
        val gameCardTopMargin = DensityUtils.dp2px(binding.root.context, 12)
        if (!showTop) {  // 非一级：左缩进
            gameCardMargin = DensityUtils.dp2px(binding.root.context, 52)
        }

        (binding.includeImgList.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = gameCardTopMargin
            leftMargin = gameCardMargin
        }
        (binding.layoutGameCard.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = gameCardTopMargin
            leftMargin = gameCardMargin  // 左Margin
        }
    }

}
