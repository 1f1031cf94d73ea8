/*
 * Binds one topic comment row in a list. setData resets per-row state, puts the item on the data
 * binding and fills the image grid. It renders the comment through emoji replacement, shows the
 * praise state and fills up to two reply previews. One IndexClickListener routes clicks by index
 * to expanding the text, the reply screen, praise or profile actions, and to the owner's
 * OnMessageActionListener. Long-pressing the comment sets a longClicked flag on the binding, and
 * the next click with a nonzero index only clears that flag.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.listener.IndexClickListener
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.adapter.GameCommentImgAdapter
import com.dalsalor.yiyuan.main.game.adapter.GridImgSubAdapter
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils

class MessageViewHolder(mBinding: ItemTopicMessageBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    var binding: ItemTopicMessageBinding = mBinding
    /**
     * Max lines from the inflated layout, captured once so setData can undo the Integer.MAX_VALUE
     * set by the expand click when the holder is reused.
     */
    private val defaultMaxLines = mBinding.tvContent.maxLines


    /**
     * Callbacks to the owner; position is the value passed into setData, not read back from the
     * holder.
     */
    interface OnMessageActionListener{
        fun onUserClick(commentId: Int, openid: String, nickname: String)
        fun onAgreeClick(position: Int, agreeNum: TextView, agreeImg: ImageView)
        fun onItemClick(position: Int)
    }

    /**
     * Returning true consumes the long press. The flag is set on the given holder's binding, and
     * onClick then treats the next nonzero index as a dismissal.
     */
    fun handleLongClick(viewholder: MessageViewHolder, view: View): Boolean {
        viewholder.binding.setLongClicked(true)
        return true
    }

    /**
     * Used for the two reply previews. A null or empty string hides the grid. Otherwise the
     * comma-separated URLs, e.g. "a.jpg,b.jpg", become two cells in a fresh three-column grid with
     * a new adapter.
     */
    fun setImages(imgs: String, commentImg: RecyclerView) {
        val imgList: ArrayList<String> = ArrayList()
        if (StringUtils.isEmpty(imgs)) {
            commentImg.visibility = View.GONE
            return
        }
        val split = imgs.split(",")
        imgList.addAll(split)
        if (imgList.isNotEmpty()) {
            commentImg.visibility = View.VISIBLE
            val recyclerViewAdapter = GameCommentImgAdapter(imgList)
            commentImg.layoutManager = GridLayoutManager(commentImg.context, 3)
            commentImg.adapter = recyclerViewAdapter
        } else {
            commentImg.visibility = View.GONE
        }
    }


    @SuppressLint("SetTextI18n")
    fun setData(
        item: TopicCommentBean.DataPage.Result,
        context: Context,
        listener: OnMessageActionListener?,
        position: Int,
        subjectId: String
    ) {
        // Cleared on every bind so a long-press state from a recycled row does not swallow this
        // row's first click.
        binding.setLongClicked(false)
        binding.setItem(item)
        binding.rvCommentImg.layoutManager = GridLayoutManager(context, 3)

        // The main comment's pictures use GridImgSubAdapter, while reply pictures go through
        // setImages and GameCommentImgAdapter.
        if (item.picList.isNotEmpty()) {
            binding.rvCommentImg.visibility = View.VISIBLE
            val imgList = ArrayList<String>()
            imgList.addAll(item.picList.split(","))
            val imgAdapter = GridImgSubAdapter(imgList)
            binding.rvCommentImg.adapter = imgAdapter
        } else {
            binding.rvCommentImg.visibility = View.GONE
        }

        // Restored before setting the text so the delayed line check below measures the collapsed
        // state.
        binding.tvContent.maxLines = defaultMaxLines
        setContent(item.comment, binding.tvContent)
        // line count is only known after layout, so check it a bit later
        GlobalScope.launch(Dispatchers.Main){
            delay(300)
            // The coroutine runs in GlobalScope, not tied to this holder, so it reads whatever
            // text tvContent holds when the 300 ms delay ends.
            binding.setShowExpand(binding.tvContent.lineCount > 5)
        }
        binding.layoutComment.setOnLongClickListener { handleLongClick(this, it) }
        // Own praise uses the app color and the chosen icon; otherwise grey and the plain icon.
        binding.tvAgreeNum.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.praiseSelf) com.norteria.webgame.R.color.appColor else com.mixiyou.xunwang7.R.color._8A8A8F
            )
        )
        if (item.praiseSelf){
            binding.ivAgree.setImageResource(com.mixiyou.xunwang7.R.drawable.iv_agree_choice)
        }else{
            binding.ivAgree.setImageResource(com.mixiyou.xunwang7.R.drawable.iv_agree)
        }
        // Only two replies are previewed, so the "all replies" entry shows from three upward;
        // replyNum 7 gives the label "共7条回复>".
        binding.setShowAllReply(item.replyNum.toInt() > 2)
        binding.tvReplyNum.text = "共" + item.replyNum + "条回复>"
        // Only indices 0 and 1 fill views. Type 1 renders "nick:comment", type 2 renders
        // "nick回复@replyNick:comment", and images are set for either type.
        for (i in item.replyList.indices) {
            if (i == 0) {
                if (item.replyList[i].replyType == 1) {
                    setReplyText(item.replyList[i].comment, item.replyList[i].nickname, binding.tvReplay1, context)
                } else if (item.replyList[i].replyType == 2) {
                    setReplyHtml(item.replyList[i].replyNickname, item.replyList[i].comment, item.replyList[i].nickname, binding.tvReplay1)
                }
                setImages(item.replyList[i].picList, binding.rvCommentImg1)
            }else if (i == 1){
                if (item.replyList[i].replyType == 1) {
                    setReplyText(item.replyList[i].comment, item.replyList[i].nickname, binding.tvReplay2, context)
                } else if (item.replyList[i].replyType == 2) {
                    setReplyHtml(item.replyList[i].replyNickname, item.replyList[i].comment, item.replyList[i].nickname, binding.tvReplay2)
                }
                setImages(item.replyList[i].picList, binding.rvCommentImg2)
            }

        }

        binding.setOnClick(object : IndexClickListener{
            override fun onClick(index: Int) {
                when {
                    // During a long press, index 0 still falls through to onItemClick, while any
                    // other index just clears the flag.
                    binding.getLongClicked() && index != 0 -> {
                        binding.setLongClicked(false)
                    }
                    index in 0..3 -> {
                        when (index) {
                            0 -> {
                                listener?.onItemClick(position)
                            }
                            1 -> {
                                // Removes the line limit and hides the expand control; the limit
                                // comes back on the next setData.
                                binding.tvContent.maxLines = Integer.MAX_VALUE
                                binding.setShowExpand(false)
                            }
                            2 -> {
                                MessageReplayActivity.startWithOpenId(
                                    context,
                                    item.commentId,
                                    subjectId,
                                    item.openid
                                )
                            }
                            3 -> {
                                listener?.onAgreeClick(
                                    position,
                                    binding.tvAgreeNum,
                                    binding.ivAgree
                                )
                            }
                        }
                    }
                    // Indexes 4 and 5 behave the same: open the author's personal center, then
                    // notify the owner. Indexes outside 0..5 do nothing.
                    index in 4..5 -> {
                        PersonalCenterActivity.start(context, item.openid)
                        listener?.onUserClick(item.commentId, item.openid, item.nickname)
                    }
                }
            }

        })
    }

    /**
     * Nothing is set on the view here; the text goes to EmojiReplaceUtil.applyEmojiTextDefault as
     * a SpannableString.
     */
    fun setContent(content: String, textView: TextView) {
        val ss = SpannableString(content)
        EmojiReplaceUtil.applyEmojiTextDefault(textView, ss)
    }

    fun setReplyText(content: String, nickName: String, textView: TextView, context: Context) {
        val strbuffer = StringBuffer()
        strbuffer.append(nickName).append(":").append(content)
        val ss = SpannableString(strbuffer.toString())
        // The span runs from 0 to nickName.length + 1, covering the name and its colon; for "Amy"
        // that is 0..4, "Amy:".
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.norteria.webgame.R.color.appColor
                )
            ), 0, nickName.length + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        EmojiReplaceUtil.applyEmojiSpans(textView, ss, 0, 0.32f)
    }

    fun setReplyHtml(replyNickName: String, content: String, nickName: String, textView: TextView) {
        // Both names and the content are HTML-encoded, so markup typed by users shows as text and
        // only the two font tags colour the nickname and "@replyNick:".
        textView.text = Html.fromHtml("<font color='${ResExpFun.getColorString(com.norteria.webgame.R.color.appColor)}'>${TextUtils.htmlEncode(nickName)}</font>回复<font color='${ResExpFun.getColorString(com.norteria.webgame.R.color.appColor)}'>@${TextUtils.htmlEncode(replyNickName)}:</font>${TextUtils.htmlEncode(content)}")
    }

}
