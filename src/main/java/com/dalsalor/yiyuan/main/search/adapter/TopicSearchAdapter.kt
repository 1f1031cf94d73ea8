/*
 * Shows topic search results in a RecyclerView, one row per TopicSearchBean, with a footer row for
 * beans flagged isOver. NormalViewHolder.bindData fills each normal row and colours the first
 * match of the keyword set through setKeyword in the title and the content. It then checks, after
 * a delay on the main thread, whether the content runs past two lines. Taps in a row arrive as an
 * index through the binding's clickHandler and go to the OnTopicActionListener set through
 * setListener. setKeyword only stores the text, so it affects rows bound after the call.
 */
package com.dalsalor.yiyuan.main.search.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.comment.listener.IndexClickListener
import com.dalsalor.yiyuan.bean.search.TopicSearchBean
import com.dalsalor.yiyuan.databinding.ItemSearchFooterViewBinding
import com.dalsalor.yiyuan.databinding.ItemTopicSearchViewBinding
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Every position maps straight to one bean in dataList, so footer beans also count toward
 * getItemCount.
 */
class TopicSearchAdapter(private val context: Context, val dataList: List<TopicSearchBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setListener is called; every dispatch uses a safe call, so taps before that do
     * nothing.
     */
    private var listener: OnTopicActionListener? = null

    companion object {
        /**
         * Only SHOWITEM creates a topic row in onCreateViewHolder; any other view type gets the
         * footer layout.
         */
        private const val SHOWITEM = 0
        private const val SHOWFOOTER = 1
    }

    /**
     * Empty by default, which makes highlightKeyword return null, so titles and content show
     * unstyled.
     */
    private var mKeyword: String = ""

    fun setListener(listener: OnTopicActionListener) {
        this.listener = listener
    }

    fun setKeyword(str: String) {
        mKeyword = str
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The bean itself decides the layout: isOver true gives the footer, false gives a topic row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].isOver) {
            SHOWFOOTER
        } else {
            SHOWITEM
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == SHOWITEM) {
            val binding = ItemTopicSearchViewBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            NormalViewHolder(context,binding)
        } else {
            val binding = ItemSearchFooterViewBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            FooterViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Footer holders get no data and no click handler.
        if (holder is TopicSearchAdapter.NormalViewHolder) {
            holder.bindData(dataList[position],mKeyword)
            // A new handler is set on every bind and replaces the one left from the holder's
            // earlier row. Index 0 opens the item, 1 is collect, 2 is like and 3 opens comments.
            holder.binding.clickHandler = object : IndexClickListener {
                override fun onClick(index: Int) {
                    when(index) {
                        0 -> {
                            listener?.onItemClick(dataList[position])
                        }
                        1 -> {
                            //收藏
                            if (dataList[position].collectStatus == "1") {
                                // The listener gets the status to switch to: collectStatus "1"
                                // sends "0", and any other value sends "1". The holder's count and
                                // icon views are passed so the listener can update the row in
                                // place.
                                listener?.onCollectClick(holder.adapterPosition,holder.binding.tvCollectCount,holder.binding.itemIvCollect,"0")
                            }else {
                                listener?.onCollectClick(holder.adapterPosition,holder.binding.tvCollectCount,holder.binding.itemIvCollect,"1")
                            }

                        }
                        2 -> {
                            //点赞
                            if (dataList[position].praiseSelf == "1") {
                                listener?.onLikeClick(holder.adapterPosition,holder.binding.tvLikeCount,holder.binding.itemIvAgree)
                            }else {
                                listener?.onLikeClick(holder.adapterPosition,holder.binding.tvLikeCount,holder.binding.itemIvAgree)
                            }
                        }
                        3 -> {
                            // Only the bean's commentId is passed, not the bean.
                            listener?.onCommentClick(dataList[position].commentId)
                        }
                    }
                }
            }
        }

    }

    class FooterViewHolder(private val binding: ItemSearchFooterViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps one Job per holder, so the delayed check from a previous bind can be cancelled when
     * the holder is reused.
     */
    class NormalViewHolder(private val context: Context, val binding: ItemTopicSearchViewBinding) :
            RecyclerView.ViewHolder(binding.root) {

        private var moreJob: Job? = null

        fun bindData(bean: TopicSearchBean, keyWord: String) {
            binding.showAuthor = false
            // A null or empty title hides the tvTime area, and a null or empty content hides the
            // content area through showImage.
            binding.showTime = !TextUtils.isEmpty(bean.title)
            binding.showImage = !TextUtils.isEmpty(bean.content)

            // Plain text is set first and replaced below only when a match is found, so rows
            // without a match keep unstyled text.
            binding.tvTime.text = bean.title
            binding.tvHint.text = bean.content

            val highlightTime = highlightKeyword(bean.title,keyWord)
            if (highlightTime != null) {
                binding.tvTime.text = highlightTime
            }
            val highlightContent = highlightKeyword(bean.content,keyWord)
            if (highlightContent != null) {
                binding.tvHint.text = highlightContent
            }

            binding.topic = bean
            // Starts from the value cached on the bean, so a rebound row shows the last measured
            // state until the delayed check runs.
            binding.showAuthor = bean.showMore

            // After 300 ms the content should be laid out, so lineCount is valid. The "more" flag
            // is shown above two lines and cached on the bean. The previous job is cancelled on
            // rebind, so it cannot write to a binding that now shows a different bean.
            moreJob?.cancel()
            moreJob = GlobalScope.launch(Dispatchers.Main) {
                delay(300)
                binding.showAuthor = binding.tvHint.lineCount > 2
                bean.showMore = binding.showAuthor
            }
            // Only the exact string "1" selects the checked drawables; any other value, null
            // included, shows the unchecked ones.
            if (bean.praiseSelf == "1") {
                binding.itemIvAgree.setImageResource(R.drawable.ic_topic_like_checked)
            }else {
                binding.itemIvAgree.setImageResource(R.drawable.ic_topic_like)
            }
            if (bean.collectStatus == "1") {
                binding.itemIvCollect.setImageResource(R.drawable.ic_topic_collect_checked)
            }else {
                binding.itemIvCollect.setImageResource(R.drawable.ic_topic_collect)
            }

        }

        /**
         * Returns a builder that colours only the first occurrence. For example, the text "cat and
         * cat" with key "cat" gets a span over 0 to 3, and the second "cat" stays plain. Returns
         * null when either argument is null or empty, or when the key is absent.
         */
        fun highlightKeyword(text: String?, keyStr: String?): SpannableStringBuilder? {
            if (TextUtils.isEmpty(text)) return null
            if (TextUtils.isEmpty(keyStr)) return null
            val builder = SpannableStringBuilder(text)
            // The keyword is matched literally, not as a regular expression
            val p = Pattern.compile(Pattern.quote(keyStr))
            val m = p.matcher(text)
            if (m.find()) {
                val start = m.start()
                if (start >= 0) {
                    val foregroundColorSpan =
                        ForegroundColorSpan(Color.parseColor("#50B9C0"))

                    // The span ends at start plus the key length, which equals the match end
                    // because the quoted pattern matches the key character for character.
                    // SPAN_INCLUSIVE_INCLUSIVE would also colour text inserted at either edge.
                    builder.setSpan(
                        foregroundColorSpan, start,
                        start + keyStr!!.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    return builder
                }
            }
            return null

        }
    }

    /**
     * onLikeClick and onCollectClick receive the row's count text and icon views, so the caller
     * can update the row without rebinding it.
     */
    interface OnTopicActionListener {
        fun onItemClick(bean: TopicSearchBean)
        fun onLikeClick(position: Int, tvLikeCount: TextView, icon: ImageView)
        fun onCollectClick(position: Int, tvLikeCount: TextView, icon: ImageView, status: String)
        fun onCommentClick(commentId: Int)
    }

}
