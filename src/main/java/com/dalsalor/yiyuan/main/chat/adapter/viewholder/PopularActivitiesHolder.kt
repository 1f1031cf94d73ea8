/*
 * Shows one popular-activity card in a RecyclerView list: bind loads the card image, shows the
 * divider only on the last item, wires the click and schedules an exposure report. Clicks and
 * exposures both take their tracking data from buildTrackData, which pairs the current chat room's
 * name and id from NimManager with the holder's adapter position.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.classifyGame.ActivesTypeBean
import com.dalsalor.yiyuan.databinding.ClassActivityTypeItemBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.StringUtils2
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R

class PopularActivitiesHolder(val mBinding: ClassActivityTypeItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

    companion object {
        /**
         * The position is read when the click happens, not when the holder was bound. A click
         * opens GameTopicActivity with the bean's jumpUrl and then reports the click under the
         * current room.
         */
        private fun onItemClick(holder: PopularActivitiesHolder, bean: ActivesTypeBean, v: View){
            val data = holder.buildTrackData(holder.bindingAdapterPosition)
            GameTopicActivity.start(holder.mBinding.root.context,bean.jumpUrl,data)
            //上报群聊活动点击
            GGSMD.reportImActivityClick(NimManager.INSTANCE.roomId, NimManager.INSTANCE.roomName, bean.id)
        }

        private fun trackExposure(holder: PopularActivitiesHolder) {
            val data = holder.buildTrackData(holder.bindingAdapterPosition)
            markViewImpression2(holder.mBinding.root, data, null, null, null, null)
        }
    }

    /**
     * Index comes from the caller, so the same builder serves both click and exposure reports.
     */
    fun buildTrackData(position: Int) = TrackData.FACTORY.obtain().build()
        .setName(NimManager.INSTANCE.roomName)
        .setId(NimManager.INSTANCE.roomId)
        .setIndex(position)

    fun bind(lastItem:Boolean, bean: ActivesTypeBean) {
        // With no image URL, the loading drawable itself is shown; otherwise it only appears as a
        // placeholder until the URL loads.
        if (StringUtils2.isEmpty(bean.img)) {
            Glide.with(mBinding.root.context).load(R.drawable.ic_loading).into(mBinding.activiesImage)
        } else {
            Glide.with(mBinding.root.context).load(bean.img)
                .placeholder(R.drawable.ic_loading).into(mBinding.activiesImage)
        }
        // Both branches set visibility because recycled holders would otherwise keep the divider
        // state of their previous item.
        if (lastItem){
            mBinding.lastItemDivision.visibility= View.VISIBLE
        }else{
            mBinding.lastItemDivision.visibility= View.GONE
        }

        // Replaced on every bind so the listener captures the bean now shown, not one from an
        // earlier binding.
        mBinding.activiesImage.setOnClickListener { onItemClick(this@PopularActivitiesHolder, bean, it) }

        // 上报曝光
        mBinding.root.post {
            trackExposure(this@PopularActivitiesHolder)
        }
    }
}
