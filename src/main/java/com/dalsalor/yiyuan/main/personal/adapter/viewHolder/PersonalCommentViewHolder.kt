package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult
import com.dalsalor.yiyuan.databinding.ItemPersonalCommentBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BaseCommunityPicLogic
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.help.CommentParseHelper
import com.dalsalor.yiyuan.main.game.help.HtmlImageCleaner
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One of the user's game reviews on the personal page, shown like a collected review (author, stars,
 * text, pictures and the game); a tap opens the game's reviews. The last row of a list with more
 * pages keeps room at the bottom for the loading footer.
 */
class PersonalCommentViewHolder(
    val binding: ItemPersonalCommentBinding,
    private val scope: LifecycleCoroutineScope,
) : RecyclerView.ViewHolder(binding.root), GameEvaluateBinder, BaseCommunityPicLogic {

    fun bind(data: PersonalPublishCommentResult, needPlace: Boolean) {
        val evaluate = binding.gameEvaluateBinding
        evaluate.bindEvaluate(data)
        if (data.picList.isNotEmpty()) {
            evaluate.includeNinePic.root.visibility = View.VISIBLE
            val picWidth = DensityUtils.dp2px(binding.root.context, 78)
            bindPicListSimple(binding.root.context, data.picList.split(","), picWidth, data.publishType, null, evaluate.includeNinePic)
        } else {
            evaluate.includeNinePic.root.visibility = View.GONE
        }
        // The text is parsed off the bind; a recycled row cancels the parse of its previous review.
        (binding.root.getTag(R.id.last_job) as? Job)?.cancel()
        binding.root.setTag(R.id.last_job, scope.launch {
            val comment = HtmlImageCleaner.removeHtmlAndNumberSymbols(data.comment, data.os)
            evaluate.contentText.text = CommentParseHelper.parseComment(comment, data.os)
        })
        val root = binding.root
        root.setPadding(
            root.paddingLeft, root.paddingTop, root.paddingRight,
            if (needPlace) DensityUtils.dp2px(root.context, 40) else 0
        )
        root.setOnClickListener {
            GameInfoActivity.jumpAndToGameEvaluation(it.context, data.gameId, true, null)
        }
    }
}
