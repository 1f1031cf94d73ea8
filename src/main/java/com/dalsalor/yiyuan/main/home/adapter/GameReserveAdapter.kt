/*
 * Lists reservable games, optionally headed by a title row and always ended by a footer row. data
 * mixes types: a String at index 0 marks a title, and every other entry is read as a
 * HomeReserveGame. getItemViewType picks the row kind, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the entry according to the holder's type.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.HomeReserveGame
import com.dalsalor.yiyuan.databinding.ItemGameReserveBinding
import com.dalsalor.yiyuan.databinding.ItemGameReserveTitleBinding
import com.dalsalor.yiyuan.databinding.LayoutNoNewGamesBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.GameReserveTitleViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.GameReserveViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGamesFootViewHolder
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.mixiyou.xunwang7.R

/**
 * 游戏预约adapter
 */
class GameReserveAdapter(
    private val activity: Activity,
    private var enterType: Int,
    private val data: List<Any>,
    private val titleDescIsEmpty: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        // one extra item for the footer
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The footer test runs first, so with empty data the only row (position 0, which is
            // also itemCount - 1) is the footer and data[0] is never read. Example: a title plus 2
            // games gives 4 rows: 0 title, 1-2 games, 3 footer.
            itemCount - 1 -> ITEM_TYPE_FOOTER
            0 -> if (data[position] is String) ITEM_TYPE_TITLE else ITEM_TYPE_NORMAL
            else -> ITEM_TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GameReserveTitleViewHolder -> {
                // Horizontal padding comes from a dimension resource. The top gets 12dp only when
                // the title has no description, and the existing bottom padding is kept.
                val padding =
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.game_reserve_list_horizontal_gap)
                holder.itemView.setPadding(
                    padding,
                    if (titleDescIsEmpty) DimensionUtils.dpToPx(12) else 0,
                    padding,
                    holder.itemView.paddingBottom
                )
                holder.binding.title = data[position] as String
            }
            is GameReserveViewHolder -> {
                // The holder is told whether a title row comes before the games, and it gets the
                // adapter position, which is one higher than the game's data index when a title is
                // present.
                holder.bind(
                    activity,
                    data[position] as HomeReserveGame,
                    enterType,
                    data.getOrNull(0) is String,
                    position
                )
            }
            is NewGamesFootViewHolder -> {
                holder.bindFooter(activity.getString(R.string.new_game_module_footer_tips))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than title or footer falls through to a normal game row.
        when (viewType) {
            ITEM_TYPE_TITLE -> {
                val binding = ItemGameReserveTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return GameReserveTitleViewHolder(binding)
            }
            ITEM_TYPE_FOOTER -> {
                val binding = LayoutNoNewGamesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return NewGamesFootViewHolder(binding)
            }
        }

        val binding =
            ItemGameReserveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameReserveViewHolder(binding)
    }

    companion object {
        const val ITEM_TYPE_NORMAL = 2
        const val ITEM_TYPE_TITLE = 1
        const val ITEM_TYPE_FOOTER = 3
    }
}
