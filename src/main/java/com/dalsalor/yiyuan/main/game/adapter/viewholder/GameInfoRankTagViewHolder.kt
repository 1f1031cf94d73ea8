/*
 * Binds the detail page's ranking-tag entry. The background, tag text and arrow are colored from
 * the bean's color strings, each passed to ColorUtils2 with a hex default. The icon loads through
 * Glide when present, and a click opens GameInfoTagRankActivity and reports the click.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean
import com.dalsalor.yiyuan.databinding.LayoutGameInfoRankTagBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoTagRankActivity
import com.dalsalor.yiyuan.utils.ColorUtils2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R

/**
 * 游戏详情Tab排行榜
 */
class GameInfoRankTagViewHolder(
    val binding: LayoutGameInfoRankTagBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: GameInfoTagBean, gameId: String, gameName: String) {
        binding.setGameInfoTag(bean)
        binding.ivRankTagRoot.setBackgroundColor(ColorUtils2.parseColorOrDefault(bean.backgroundColor, "FAEED2"))
        // Visibility is set in both branches because holders are recycled: a row without an icon
        // must hide a view left visible by an earlier binding.
        if (StringUtils2.isNotEmpty(bean.icon)) {
            Glide.with(binding.root.context)
                .load(bean.icon)
                .into(binding.rvRankImg)
            binding.rvRankImg.visibility = View.VISIBLE
        } else {
            binding.rvRankImg.visibility = View.GONE
        }
        binding.tagName.setTextColor(ColorUtils2.parseColorOrDefault(bean.wordColor,"C37535"))
        val arrowIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.icon_arrow_svg)
        // getDrawable can return null; in that case the arrow keeps whatever it showed before.
        arrowIcon?.apply {
            val colorFilterDrawable = DrawableCompat.wrap(arrowIcon)
            DrawableCompat.setTint(colorFilterDrawable, ColorUtils2.parseColorOrDefault(bean.arrowsColor,"C37535"))
            binding.ivGoto.setImageDrawable(colorFilterDrawable)
        }

        binding.root.setOnClickListener {
            GameInfoTagRankActivity.start(binding.root.context,
                bean.title,
                bean.tagId)
            // The report uses the tag's name together with the game id and name passed into bind,
            // not the bean's title that was used to open the screen.
            GGSMD.reportLeaderboardClick(bean.name, gameId, gameName)
        }
    }
}
