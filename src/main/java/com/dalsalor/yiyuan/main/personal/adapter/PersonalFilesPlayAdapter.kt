/*
 * Binds each played game into a personal-files row and marks an impression for it. The impression
 * is tagged with the row's index under the personal-center played-games track data.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.personal.PlayGamesObj
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesPlayBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

import java.util.ArrayList

class PersonalFilesPlayAdapter(data: ArrayList<PlayGamesObj>) : MVVMBaseQuickAdapter<PlayGamesObj, MVVMBaseViewHolder<ItemPersonalFilesPlayBinding>>(data) {
    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemPersonalFilesPlayBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemPersonalFilesPlayBinding>,
        item: PlayGamesObj
    ) {
        holder.mBinding.setPlay(item)
        holder.mBinding.nameView.paint.isFakeBoldText = true

        //曝光上报
        val position = getItemPosition(item)
        // Posting delays the impression until the view's message queue runs, after the current
        // bind.
        holder.mBinding.root.post {
            reportPlayClick(this, position, holder, item)
        }
    }

    /**
     * Marks an impression on the row's root view with the position's track data and the game's id,
     * name and OS.
     */
    private fun reportPlayClick(adapter: PersonalFilesPlayAdapter, position: Int, holder: MVVMBaseViewHolder<ItemPersonalFilesPlayBinding>, item: PlayGamesObj) {
        val trackData = adapter.getTrackData(position)
        holder.mBinding.root.markImpressionWithIndex(trackData, null, item.gameId, item.gameName, item.gameOs)
    }

    private fun getTrackData(position: Int) = TrackData.personalCenter().playGames().setIndex(position)
}
