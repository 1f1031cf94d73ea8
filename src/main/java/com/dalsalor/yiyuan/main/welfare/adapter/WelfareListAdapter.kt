/*
 * Shows a game's welfare list, where WelfareTypeBean entries become section title rows and every
 * other entry becomes a content row bound with the game id and name. The companion turns a numeric
 * welfare type into a localized label. getTypeName uses that label for content rows, while title
 * rows return their own titleName.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult
import com.dalsalor.yiyuan.databinding.ItemWelfareList2Binding
import com.dalsalor.yiyuan.databinding.WelfareItemTitleBinding
import com.dalsalor.yiyuan.main.welfare.adapter.viewholder.WelfareItemTitleViewHolder
import com.dalsalor.yiyuan.main.welfare.adapter.viewholder.WelfareListViewHolder
import com.mixiyou.xunwang7.R

class WelfareListAdapter(
    var data: List<Any>,
    private var context: Context,
    var gameId: Int,
    var gamename: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_TITLE_ITEM = 1
        const val TYPE_CONTENT_ITEM = 2

        /**
         * Type codes 1, 2, 4 and 5 each pick their own string; any other code, 3 included, falls
         * back to welfare_type_1, and the string is resolved through the application instance at
         * call time.
         */
        fun welfareTypeName(type: Int) = when (type) {
            1 -> R.string.welfare_type_2
            2 -> R.string.welfare_type_3
            4 -> R.string.welfare_type_4
            5 -> R.string.welfare_type_5
            else -> R.string.welfare_type_1
        }.run {
            BTApp.getInstances().getString(this)
        }
    }

    /**
     * Header marker whose only state is the text shown.
     */
    class WelfareTypeBean(var titleName: String = "")

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside data falls back to the default view type instead of throwing.
        val data = data.getOrNull(position) ?: return super.getItemViewType(position)
        return when (data) {
            is WelfareTypeBean -> TYPE_TITLE_ITEM
            else -> TYPE_CONTENT_ITEM
        }
    }

    fun getTypeName(position: Int): String {
        // Gives the title text for header rows, the type label for content rows, and an empty
        // string when the entry is not of the expected class.
        return when (getItemViewType(position)) {
            TYPE_TITLE_ITEM -> {
                (data[position] as? WelfareTypeBean)?.titleName ?: ""
            }

            TYPE_CONTENT_ITEM -> {
                (data[position] as? GameWelfareResult.DataListBean)?.let { welfareTypeName(it.welfareType) } ?: ""
            }

            else -> ""
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts are hard, so every non-title entry in data must be a
        // GameWelfareResult.DataListBean, or binding throws.
        if (getItemViewType(position) == TYPE_TITLE_ITEM) {
            val titleViewHolder = holder as WelfareItemTitleViewHolder
            titleViewHolder.bind(data[position] as WelfareTypeBean)
        } else {
            val viewHolder = holder as WelfareListViewHolder
            viewHolder.bind(data[position] as GameWelfareResult.DataListBean, gameId, gamename)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflation uses the constructor's context; any view type other than the title type builds
        // a content holder.
        return if (viewType == TYPE_TITLE_ITEM) {
            WelfareItemTitleViewHolder(
                WelfareItemTitleBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        } else {
            WelfareListViewHolder(
                ItemWelfareList2Binding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
            )
        }
    }

}
