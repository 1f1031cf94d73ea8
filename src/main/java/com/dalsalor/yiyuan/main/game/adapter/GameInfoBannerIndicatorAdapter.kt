/*
 * Drives a row of banner page indicators. The count and the selected position are plain fields set
 * from outside, and each indicator is bound with whether its position is the selected one.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.LayoutGameInfoIndeicatorBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoBannerIndicatorViewHolder

class GameInfoBannerIndicatorAdapter :
    RecyclerView.Adapter<GameInfoBannerIndicatorViewHolder>() {
    /**
     * Changing count or selectedPosition does not refresh anything by itself; a notify call has to
     * follow.
     */
    var count = 0
    var selectedPosition = 0

    override fun getItemCount() = count

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = GameInfoBannerIndicatorViewHolder(
        LayoutGameInfoIndeicatorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: GameInfoBannerIndicatorViewHolder, position: Int) {
        holder.bind(selectedPosition == position)
    }
}
