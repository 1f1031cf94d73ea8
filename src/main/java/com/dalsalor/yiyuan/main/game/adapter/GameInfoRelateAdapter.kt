/*
 * Shows up to six related games. Tapping an item opens that game's detail page with tracking data
 * naming this activity and adapter, then reports the click with a one-based position.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.GameRelateResult
import com.dalsalor.yiyuan.databinding.ItemRelateGameBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

class GameInfoRelateAdapter(val data: List<GameRelateResult.DataPage.Result>,val activity:Activity):
    RecyclerView.Adapter<GameInfoRelateAdapter.RelateVM>() {

    override fun getItemCount(): Int {
        // Caps the list at six: 10 results show 6, and 4 show 4.
        return if (data.size<=6) data.size else 6
    }

    /**
     * 打开游戏详情页
     */
    private fun openGameInfo(adapter: GameInfoRelateAdapter, position: Int, clickType: Int) {
        // Opens the page first, then reports; the report uses position plus one, so the first item
        // is reported as 1.
        val data = adapter.createTrackData()
        GameInfoActivity.start(adapter.activity, adapter.data[position].gameId, data);
        adapter.reportClick(adapter.data[position],position+1)
    }

    inner class RelateVM(mBinding: ItemRelateGameBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemRelateGameBinding = mBinding
    }

    /**
     * Builds track data from the simple class names of the host activity and this adapter.
     */
    fun createTrackData(): TrackData =
        TrackData.FACTORY.create(activity.javaClass.simpleName, this.javaClass.simpleName)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RelateVM, position: Int) {
        holder.binding.setResult(data[position])
        holder.binding.setClickListener { clickType: Int ->
            openGameInfo(this, position, clickType)
        }
        // Marks the name prefix view as selected on each bind, whatever state a recycled view
        // held.
        holder.binding.namePrefixText.isSelected = true
        // Applies the data binding now rather than on the next frame, so the row is filled in
        // before it is measured.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelateVM {
        val binding = ItemRelateGameBinding.inflate(activity.layoutInflater, parent, false)
        return RelateVM(
            binding
        )
    }

    /**
     * 上报点击
     */
    fun reportClick(result: GameRelateResult.DataPage.Result, position: Int){
        GGSMD.reportRelateGameClick(result.gameId,result.gameName,position)
    }
}
