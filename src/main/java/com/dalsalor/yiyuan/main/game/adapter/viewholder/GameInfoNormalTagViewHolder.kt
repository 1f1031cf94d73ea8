/*
 * Binds a game tag chip. Its background, text and arrow colours come from the tag bean with
 * fallback values, and a click starts GameInfoTagActivity with the tag's name and id and reports
 * the label click with the game id and name.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean
import com.dalsalor.yiyuan.databinding.LayoutGameInfoNormalTagBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoTagActivity
import com.dalsalor.yiyuan.utils.ColorUtils2
import com.mixiyou.xunwang7.R

class GameInfoNormalTagViewHolder(var binding: LayoutGameInfoNormalTagBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun onTagClick(
        holder: GameInfoNormalTagViewHolder,
        bean: GameInfoTagBean,
        gameId: String,
        gameName: String,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        GameInfoTagActivity.start(holder.binding.root.context, bean.name, bean.tagId)
        GGSMD.reportGameDetailLabelClick(bean.name,gameId, gameName)
    }

    fun bind(bean: GameInfoTagBean, gameId: String, gameName: String) {
        binding.setTagBean(bean)
        // Each colour falls back to its given default string through parseColorOrDefault; the text
        // and the arrow share the same fallback.
        binding.rootLayout.setBackgroundColor(ColorUtils2.parseColorOrDefault(bean.backgroundColor, "F0F0F5"))
        binding.nameView.setTextColor(ColorUtils2.parseColorOrDefault(bean.wordColor, "5E5F66"))
        ContextCompat.getDrawable(binding.root.context, R.drawable.icon_arrow_svg)?.let {
            // The tint goes onto the wrapped drawable, which is what gotoView receives; if
            // getDrawable returns null, the arrow image is left unchanged.
            val wrap = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrap, ColorUtils2.parseColorOrDefault(bean.arrowsColor, "5E5F66"))
            binding.gotoView.setImageDrawable(wrap)
        }

        binding.root.setOnClickListener { view ->
            onTagClick(this, bean, gameId, gameName, view)
        }
    }
}
