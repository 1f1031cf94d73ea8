/*
 * Binds an open-server game row: the binding gets the data object, and a click opens the game
 * detail screen with tracking data, then tells an optional CardClickListener.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.OpenServiceGameData
import com.dalsalor.yiyuan.databinding.ItemOpenServiceGameBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import listener.CardClickListener

class OpenServiceGameViewHolder(var binding: ItemOpenServiceGameBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Source name and id come from values found through TrackNodeUtils and may be null; index is
     * fixed at 0.
     */
    private fun buildTrackData(
        view: View,
        cardName: String,
        cardId: Int,
        cardType: Int
    ): TrackData {
        val sourceName =
            TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val sourceId =
            TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        return TrackData.FACTORY.newBuilder()
            .withDefaults()
            .setName(cardName)
            .setId(cardId.toString())
            .setIndex(0)
            .setType(cardType.toString())
            .setTabTitle(sourceName)
            .setTabId(sourceId)
    }

    fun bind(bean: OpenServiceGameData, listener: CardClickListener?) {
        this.binding.setGameData(bean)
        // The lookup starts from rootView. buildTrackData gets bean.cardId as id and bean.id as
        // type, while the listener gets bean.id first and bean.cardId second.
        binding.root.setOnClickListener {
            GameInfoActivity.jump(
                binding.root.context,
                bean.gameId,
                buildTrackData(
                    binding.root.rootView,
                    bean.gameName,
                    bean.cardId,
                    bean.id
                )
            )
            listener?.onCardClick(
                bean.id,
                bean.cardId,
                bean.gameName,
                "",
                "",
                2,
                bean.gameId.toString(),
                bean.gameName,
            )
        }
    }


}
