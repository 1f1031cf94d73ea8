/*
 * Binds a ranked list of GroupGameBean rows into ItemRankGroupBinding views, with load-more
 * support from LoadMoreModule. For each row, bindItem gives the bean to the binding and then takes
 * the rank from the item's place in the adapter data. The first three places show an image badge
 * and hide the number. Later places show the one-based number as text. After binding, an
 * impression call for the game is queued on the row's view.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.GroupGameBean
import com.dalsalor.yiyuan.databinding.ItemRankGroupBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mixiyou.xunwang7.R
import java.util.ArrayList

class RankTagAdapter(data: ArrayList<GroupGameBean>) :
    MVVMBaseQuickAdapter<GroupGameBean, MVVMBaseViewHolder<ItemRankGroupBinding>>(data), LoadMoreModule {


    /**
     * Not cached: each read calls TrackData.instance().listTrack() again.
     */
    val trackData: TrackData get() = TrackData.instance().listTrack()
    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemRankGroupBinding.inflate(LayoutInflater.from(context), parent, false)

    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemRankGroupBinding>, item: GroupGameBean) {
        holder.binding.setGroupGame(item)
        // The rank comes from getItemPosition(item) on the adapter's data, not from the holder;
        // for example, places 0, 1 and 2 get class_icon_1, class_icon_2 and class_icon_3.
        when (getItemPosition(item)) {
            0 -> {
                holder.binding.numImage.visibility = View.VISIBLE
                holder.binding.numText.visibility = View.GONE
                holder.binding.numImage.background =
                    ContextCompat.getDrawable(context, R.drawable.class_icon_1)
            }

            1 -> {
                holder.binding.numImage.visibility = View.VISIBLE
                holder.binding.numText.visibility = View.GONE
                holder.binding.numImage.background =
                    ContextCompat.getDrawable(context, R.drawable.class_icon_2)
            }

            2 -> {
                holder.binding.numImage.visibility = View.VISIBLE
                holder.binding.numText.visibility = View.GONE
                holder.binding.numImage.background =
                    ContextCompat.getDrawable(context, R.drawable.class_icon_3)
            }

            else -> {
                holder.binding.numImage.visibility = View.GONE
                holder.binding.numText.visibility = View.VISIBLE
            }
        }
        // This is set for every row, even where numText is hidden; place 4 shows 5.
        holder.binding.numText.text = (getItemPosition(item) + 1).toString()

        // post defers markImpressionWithIndex until after this bind returns, running it on the
        // view's queue with the row's root, trackData, the game's id, name and os, and the null
        // argument as given.
        holder.binding.root.post {
            markImpressionWithIndex(
                holder.binding.root,
                trackData,
                null,
                item.gameId,
                item.gameName,
                item.gameOs
            )
        }
    }

}
