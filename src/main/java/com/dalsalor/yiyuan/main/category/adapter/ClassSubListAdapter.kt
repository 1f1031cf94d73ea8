/*
 * Every row reports the single itemType given at construction, so one adapter shows one kind of
 * row. onCreateViewHolder picks the binding and holder from that type. onBindViewHolder dispatches
 * on the holder's class, passing the position, the game, tagId and the tag name.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.databinding.FragmentChoicenessItemBinding
import com.dalsalor.yiyuan.databinding.ItemSortHotRecommBinding
import com.dalsalor.yiyuan.databinding.ItemSortNormalClassLayoutBinding
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.ChoicenessViewHolder
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.HotRecommViewHolder
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.SortNorMalViewHolder

/**
 * The games of one category page: the choice list (item type -1002) as choice cards, the hot
 * ranking (-1001) as ranked rows, any other category as plain rows.
 */
class ClassSubListAdapter(
    private val activity: Activity?,
    private val dataList: List<CategoryGameBean>,
    private val itemType: Int,
    private val tagName: String?,
    private val tagId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the very list the adapter reads from, not a copy.
     */
    fun getDataList(): List<CategoryGameBean> = dataList

    override fun getItemCount(): Int = dataList.size

    /**
     * Position is ignored: the whole list shares one view type.
     */
    override fun getItemViewType(position: Int): Int = itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Without an activity, the parent's context inflates the rows.
        val inflater = LayoutInflater.from(activity ?: parent.context)
        return when (viewType) {
            // Any itemType other than ITEM_TYPE_CHOICE and ITEM_TYPE_HOT falls to the plain row.
            ITEM_TYPE_CHOICE -> ChoicenessViewHolder(FragmentChoicenessItemBinding.inflate(inflater, parent, false))
            ITEM_TYPE_HOT -> HotRecommViewHolder(ItemSortHotRecommBinding.inflate(inflater, parent, false))
            else -> SortNorMalViewHolder(ItemSortNormalClassLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = dataList[position]
        // A missing tag name is passed to the holders as an empty string.
        val name = tagName ?: ""
        // onCreateViewHolder only creates these three holder types, so each bound holder matches
        // one branch.
        when (holder) {
            is ChoicenessViewHolder -> holder.bind(position, bean, tagId, name)
            is HotRecommViewHolder -> holder.bindData(position, bean, tagId, name)
            is SortNorMalViewHolder -> holder.bindData(position, bean, tagId, name)
        }
    }

    companion object {
        const val ITEM_TYPE_CHOICE = -1002
        const val ITEM_TYPE_HOT = -1001
    }
}
