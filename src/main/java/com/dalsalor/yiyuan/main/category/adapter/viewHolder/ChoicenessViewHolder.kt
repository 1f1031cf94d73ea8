/*
 * Binds one ranked game card in the choiceness list. It fills the included layout with the game
 * bean and a top-three flag, then passes the same views to the RankBindings helpers for the rank
 * strip, recommendation reason and category tags. A click reports the event, opens the game detail
 * page with classify tracking data, and posts a click record for the choice list type.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.FragmentChoicenessItemBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.helper.GameListPostHelper
import rank.RankBindings

/**
 * 甄选（精品推荐）页卡片 item
 */
class ChoicenessViewHolder(
    var binding: FragmentChoicenessItemBinding
) : RecyclerView.ViewHolder(binding.root), RankBindings {

    /**
     * position is the list index. It sets the top-three flag, which is true only for positions 0,
     * 1 and 2, and is passed to every rank helper.
     */
    fun bind(
        position: Int,
        dataBean: CategoryGameBean,
        tagId: String,
        tagName: String
    ) {
        // 1、设置公共item 数据
        binding.includeChoicenessLayout.isTopThree = (position < 3)
        binding.includeChoicenessLayout.categoryGameBean = dataBean

        // 2、设置排名icon部分最左边竖条区域
        bindRankNumber(
            binding.root.context, position,
            binding.includeChoicenessLayout.viewBg,
            binding.includeChoicenessLayout.ivRankNumIcon,
            binding.includeChoicenessLayout.num
        )

        // 3、设置 新奇排名描述信息
        bindSortDesc(
            binding.root.context, position,
            dataBean.recommendReason,
            binding.includeChoicenessLayout.llSortDescRoot,
            binding.includeChoicenessLayout.ivSortDesc,
            binding.includeChoicenessLayout.tvSortDesc
        )

        // 4、设置分类标签
        bindCategoryTags(
            dataBean,
            binding.includeChoicenessLayout.tagDivision2,
            binding.includeChoicenessLayout.tagDivision3,
            binding.includeChoicenessLayout.tvTag1,
            binding.includeChoicenessLayout.tvTag2,
        )

        // 设置点击跳转游情详情页
        binding.includeChoicenessLayout.rootLayout.setOnClickListener  {
        GGSMD.reportClassifyGameListClick(dataBean.gameName, dataBean.gameId, 1, tagId, tagName)
        // Track data is built at click time from the position and tag captured by this listener
        // during the most recent bind.
        val trackData = buildTrackData(position, tagId, tagName)
        GameInfoActivity.jumpSimple(
            binding.root.context, dataBean.gameId,
            GrowingData.createClassifyData(dataBean.gameId.toString(), dataBean.gameName, tagId),
            trackData
        )
        GameListPostHelper.postClick(
            GameListPostHelper.GameListType.CLASSIFY_CHOICE,
            dataBean.gameId.toString()
        )
    }

    }

}
