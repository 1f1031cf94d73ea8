/*
 * Binds a recommendation block made of a keyword heading from bean.recommend and a nested list of
 * bean.gameShowVoList items shown through SearchAdapter. Each bind builds a new adapter and layout
 * manager and resets the item decorations to one MarginSearchDecoration. It hides the container
 * when the list is empty.
 */
package com.dalsalor.yiyuan.main.search.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.search.NewSearchBean
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.custom.refresh.BanScrollLinearLayoutManager
import com.dalsalor.yiyuan.databinding.LayoutSearchHotSameBodyBinding
import com.dalsalor.yiyuan.main.home.view.MarginSearchDecoration
import com.dalsalor.yiyuan.main.search.activity.SearchActivity
import com.dalsalor.yiyuan.main.search.adapter.SearchAdapter
import com.dalsalor.yiyuan.utils.DensityUtils

class HotSearchRecommendViewHolder(private val binding: LayoutSearchHotSameBodyBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(activity: SearchActivity, bean: NewSearchBean, searchText: String, mSearchType: Int) {


        binding.setKeyword(bean.recommend)

        // 9 dp and 15 dp are converted to pixels for this device's density and passed to
        // MarginSearchDecoration.
        val hotSameItemMargin = DensityUtils.dp2px(9, activity)
        val hotHorItemMargin = DensityUtils.dp2px(15, activity)
        // The list is new but holds the same bean objects, so setting recommend also marks them
        // inside bean.gameShowVoList.
        val dataList = mutableListOf<SearchBean>()
        dataList.addAll(bean.gameShowVoList)
        dataList.forEach {
            it.recommend = true
        }

        val recommendAdapter = SearchAdapter(activity, dataList)
        recommendAdapter.setHasStableIds(true)
        val horizontalLayoutManager =
            BanScrollLinearLayoutManager(activity)
        binding.hotSameRv.layoutManager = horizontalLayoutManager
        binding.hotSameRv.adapter = recommendAdapter

        // Decorations added by an earlier bind of this recycled holder are removed before the new
        // one is added.
        val count = binding.hotSameRv.itemDecorationCount
        for (i in 0 until count) {
            binding.hotSameRv.removeItemDecoration(binding.hotSameRv.getItemDecorationAt(i))
        }
        binding.hotSameRv.addItemDecoration(
            MarginSearchDecoration(
                hotSameItemMargin,
                hotHorItemMargin
            )
        )
        // Search text and type are set on the adapter after it is attached to the list.
        recommendAdapter.setSearchText(searchText)
        recommendAdapter.setSearchType(mSearchType)
        binding.setShowContainer(dataList.isNotEmpty())

    }
}
