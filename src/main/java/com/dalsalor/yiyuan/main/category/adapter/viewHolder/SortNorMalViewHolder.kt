/*
 * Binds a normal category game row: data binding fills the item, rank.RankBindings draws the tags,
 * and one tracking object built per bind is shared by two uses. These are the click that reports
 * the game and opens its detail page, and the impression record posted after binding.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ItemSortNormalClassLayoutBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

class SortNorMalViewHolder(var binding: ItemSortNormalClassLayoutBinding) :
    RecyclerView.ViewHolder(binding.root),rank.RankBindings {

    /**
     * 绑定数据到ViewHolder
     * @param position 位置
     * @param dataBean 游戏数据
     * @param tagId 标签ID
     * @param tagName 标签名称
     */
    fun bindData(position: Int, dataBean: CategoryGameBean, tagId: String,tagName:String) {
        binding.setCategoryGameBean(dataBean)
        bindCategoryTags(
            dataBean,
            binding.divisionView2,
            binding.divisionView3,
            binding.tagText1,
            binding.tagText2
        )

        // The tracking object is built at bind time, not on click, so the jump and the impression
        // get the same object. Its tab title is fixed, and tagId serves as both tab id and id,
        // with tagName as the name.
        val trackData = createClassifyTrackData(position, tagId, tagName)

        binding.rootLayout.setOnClickListener {
            GGSMD.reportClassifyGameListClick(
                dataBean.gameName,
                dataBean.gameId,
                1,
                tagId,
                tagName
            )
            // 跳转到游戏详情页
            dataBean.gameId.let {
                // gameId goes both as the jump target and, as a string, into the classify growing
                // data along with the game name and tag id.
                GameInfoActivity.jumpSimple(
                    binding.root.context, it,
                    GrowingData.createClassifyData(
                        dataBean.gameId.toString(),
                        dataBean.gameName,
                        tagId
                    ), trackData
                )
            }
        }


        // post queues the impression call to run later instead of during binding. Each rebind
        // posts again with the new game's id, name and gameOs as strings.
        binding.root.post{
            val holderView = binding.root

            markViewImpression2(
                holderView,
                trackData,
                null,
                dataBean.gameId.toString(),
                dataBean.gameName,
                dataBean.gameOs.toString()
            )
        }

    }

    /**
     * 创建埋点数据
     * @param position 位置
     * @param tagId 标签ID
     * @param tagName 标签名称
     * @return 埋点数据
     */
    fun createClassifyTrackData(position: Int, tagId: String, tagName: String): TrackData {
        // 创建埋点数据
        return TrackData.FACTORY.builder()
            .withDefaults()
            .setIndex(position)
            .setTabTitle("分类")
            .setTabId(tagId)
            .setName(tagName)
            .setId(tagId)
    }
}
