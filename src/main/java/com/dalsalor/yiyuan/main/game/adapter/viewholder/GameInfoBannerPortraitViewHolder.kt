/*
 * Binds one portrait banner image. The caller's height goes onto the card, the URL loads through
 * the shared image engine into portraitView, and a click passes the URL and position on.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.LayoutGameInfoPortraitBannerBinding

import app.callback.OnPageActionCallback

import app.common.ImageEngineHolder

class GameInfoBannerPortraitViewHolder(var binding: LayoutGameInfoPortraitBannerBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun onBannerClick(
        listener: OnPageActionCallback?,
        imgUrlString: String,
        position: Int,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // No callback means the click is ignored.
        listener?.onSelected(imgUrlString, position)
    }

    fun bind(position: Int, imgUrlString: String, height: Int, listener: OnPageActionCallback?) {
        // The caller's height replaces the card's layout height on every bind.
        binding.bannerCard.layoutParams.height = height

        ImageEngineHolder.getInstance().loadImage(binding.root.context, imgUrlString, binding.portraitView)
        binding.root.setOnClickListener { view ->
            onBannerClick(listener, imgUrlString, position, view)
        }
    }

}
