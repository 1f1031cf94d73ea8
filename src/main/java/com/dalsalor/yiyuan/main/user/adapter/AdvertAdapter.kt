/*
 * Shows advert rows and records an impression for each row as it is bound. bindItem puts the
 * advert on the binding, then posts a task to the row's view. That task builds tracking data with
 * buildTrackData and a key from the class name and the adapter position, and passes both to
 * markImpression. addMarginDecoration is separate and is called by whoever owns the RecyclerView.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.advert.AdvertBean
import com.dalsalor.yiyuan.databinding.ItemAdvertBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpression
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.view.MarginDecoration
import com.dalsalor.yiyuan.utils.DensityUtils

class AdvertAdapter(data: ArrayList<AdvertBean>) :
    MVVMBaseQuickAdapter<AdvertBean, MVVMBaseViewHolder<ItemAdvertBinding>>(data) {


    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemAdvertBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemAdvertBinding>, item: AdvertBean) {
        holder.binding.advert = item
        // post runs the block later on the view's message queue, after the current bind pass, so
        // bindingAdapterPosition is read at that time and not at bind time.
        holder.binding.root.post {
            val data = buildTrackData(item)
            // The key is the class simple name followed by the position, e.g. "AdvertAdapter3" for
            // the row at position 3.
            val position = AdvertAdapter::class.java.simpleName + holder.bindingAdapterPosition

            holder.binding.root.markImpression(
                data,
                position,
                if (item.linkType == 2) item.linkUrl else null,
                null,
                if (item.linkType == 2) item.gameOs else null
            )
        }
    }

    private fun buildTrackData(data: AdvertBean): TrackData {
        return TrackData.FACTORY
            .create()
            .getFirstSource()
            .setName(data.advertTitle)
            .setId(data.id.toString())
    }

    /**
     * Converts 10 dp to pixels for the current screen density. It passes that as the last of the
     * four MarginDecoration values, and the other three are 0.
     */
    fun addMarginDecoration(recycleView: RecyclerView) {
        // 转换一下
        val cornerRadius = DensityUtils.dpToPx(10, context)
        recycleView.addItemDecoration(MarginDecoration(0, 0, 0, cornerRadius))
    }
}
