/*
 * Binds one hot-recommendation row of the category list: the rank badge, sort reason and tags come
 * from the rank.RankBindings helpers, and a click reports the game and opens its detail page.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ItemSortHotRecommBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

class HotRecommViewHolder(var binding: ItemSortHotRecommBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ), rank.RankBindings {

    fun bindData(position: Int, dataBean: CategoryGameBean, tagId: String, tagName: String) {
        // Position is zero-based, so only rows 0, 1 and 2 are flagged as top three.
        binding.sortItemCommon.isTopThree = position < 3
        binding.sortItemCommon.categoryGameBean = dataBean

        bindRankNumber(
            binding.root.context,
            position,
            binding.sortItemCommon.viewBg,
            binding.sortItemCommon.ivRankNumIcon,
            binding.sortItemCommon.num
        )

        // 绑定排序描述
        bindSortDesc(
            binding.root.context,
            position,
            dataBean.recommendReason,
            binding.sortItemCommon.llSortDescRoot,
            binding.sortItemCommon.ivSortDesc,
            binding.sortItemCommon.tvSortDesc
        )

        bindCategoryTags(
            dataBean,
            binding.sortItemCommon.tagDivision2,
            binding.sortItemCommon.tagDivision3,
            binding.sortItemCommon.tvTag1,
            binding.sortItemCommon.tvTag2
        )

        // The click reports with a fixed 1. It then builds tracking data at click time from the
        // bound position and tag, and passes it to GameInfoActivity with classify growing data
        // keyed by game id and tag id.
        binding.sortItemCommon.rootLayout.setOnClickListener {
            GGSMD.reportClassifyGameListClick(dataBean.gameName,
                dataBean.gameId,
                1,
                tagId,
                tagName)
            val trackData = buildTrackData(position, tagId, tagName)
            GameInfoActivity.jumpSimple(
                binding.root.context, dataBean.gameId,
                GrowingData.createClassifyData(dataBean.gameId.toString(),
                    dataBean.gameName,
                    tagId), trackData
            )
        }
    }
}
