/*
 * Builds each hot-search board page in code. The root LinearLayout is emptied and then filled with
 * the bold board name, followed by one row per game. Each row holds a rank counted from 1, a
 * square icon loaded with Glide and the game name, and a tap opens that game's page. The board
 * list is read as given and never changed here.
 */
package com.dalsalor.yiyuan.main.search.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.search.SearchHotGameBean
import com.dalsalor.yiyuan.databinding.ItemHotSearchBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.search.adapter.viewholder.HotSearchViewHolder
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * The hot-search boards of the search page, one page each: the board's name over its ranked games;
 * a tapped game opens its page.
 */
class HotSearchAdapter(private val data: List<SearchHotGameBean>) : RecyclerView.Adapter<HotSearchViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotSearchViewHolder {
        val binding = ItemHotSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Pages of a ViewPager2 must fill it.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return HotSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HotSearchViewHolder, position: Int) {
        val board = data[position]
        // The layout's root must be a LinearLayout, or this cast fails.
        val root = holder.binding.root as LinearLayout
        val context = root.context
        // A recycled page still holds the views of the board it showed before, so they are removed
        // before the new board is added.
        root.removeAllViews()
        // 12dp in pixels is the base spacing. Half of it pads each row vertically and sets the gap
        // between the icon and the name.
        val padding = DensityUtils.dp2px(12, context)
        root.addView(TextView(context).apply {
            text = board.name
            textSize = 16f
            setTypeface(typeface, Typeface.BOLD)
            setPadding(padding, padding, padding, padding / 2)
        })
        val iconSize = DensityUtils.dp2px(36, context)
        // index starts at zero, so the first game shows rank 1.
        board.gameList.forEachIndexed { index, game ->
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding / 2, padding, padding / 2)
                setOnClickListener { GameInfoActivity.jump(context, game.gameId, null) }
            }
            row.addView(TextView(context).apply {
                text = (index + 1).toString()
                // The rank column is at least half the icon width (18dp), which keeps the names
                // lined up when ranks grow from one digit to two.
                minWidth = iconSize / 2
            })
            val icon = ImageView(context)
            row.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize).apply { marginEnd = padding / 2 })
            Glide.with(icon).load(game.gameIcon).into(icon)
            row.addView(TextView(context).apply { text = game.gameName })
            root.addView(row)
        }
    }
}
