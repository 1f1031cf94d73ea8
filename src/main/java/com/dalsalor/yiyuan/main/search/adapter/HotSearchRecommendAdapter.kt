/*
 * Lists the recommendation groups a search returns, one row per entry in the given list. Each
 * row's view holder receives the activity, its entry, the current search text and the source type.
 * Both values must be set before the list is notified, or the rows will not show them.
 */
package com.dalsalor.yiyuan.main.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.search.NewSearchBean
import com.dalsalor.yiyuan.databinding.LayoutSearchHotSameBodyBinding
import com.dalsalor.yiyuan.main.search.activity.SearchActivity
import com.dalsalor.yiyuan.main.search.adapter.viewholder.HotSearchRecommendViewHolder

/**
 * The recommendations a search brings along: per keyword, a row of games.
 */
class HotSearchRecommendAdapter(
    private val activity: SearchActivity,
    private val data: List<NewSearchBean>
) : RecyclerView.Adapter<HotSearchRecommendViewHolder>() {

    /**
     * This is never null, because setSearchText turns null into an empty string.
     */
    private var searchText = ""

    /** Where the recommendations come from (the result's isHot); 0 when the lists are cleared. */
    var sourceType = 0

    fun setSearchText(text: String?) {
        searchText = text ?: ""
    }

    /**
     * An item's id is its position; the third row, for example, has id 2.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotSearchRecommendViewHolder {
        return HotSearchRecommendViewHolder(LayoutSearchHotSameBodyBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun onBindViewHolder(holder: HotSearchRecommendViewHolder, position: Int) {
        holder.bind(activity, data[position], searchText, sourceType)
    }
}
