package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult
import com.dalsalor.yiyuan.databinding.ItemPersonalCommentBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * One of the user's game reviews on the personal page; a tap opens the game's reviews. The last
 * row of a list with more pages keeps room at the bottom for the loading footer.
 */
class PersonalCommentViewHolder(
    val binding: ItemPersonalCommentBinding,
    private val scope: LifecycleCoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PersonalPublishCommentResult, needPlace: Boolean) {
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
