/*
 * Binds community circles into a list built on LoadAdapter and handles taps on each circle. Each
 * bind passes the circle and followType to the holder. It then installs a fresh debounced click
 * listener, which reports the circle with a follow or recommend label and passes its position to
 * clickCallBack.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo
import com.dalsalor.yiyuan.databinding.ItemCommunityCircleBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CircleItemViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * followType defaults to false, which reports the 推荐 label.
 */
class CircleItemAdapter(
    private val data: List<CommunityCircleInfo>,
    private val clickCallBack: (Int) -> Unit,
    private val followType: Boolean = false,
) : LoadAdapter<RecyclerView.ViewHolder>() {

    override fun getContentCount(): Int = data.size

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CircleItemViewHolder).bindData(data[position], followType)
        // The listener is replaced on every bind and captures the bound position, which it later
        // uses for both the report and the callback.
        val root = holder.binding.root
        // 800毫秒内的重复点击被忽略
        root.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                val currentTimeMillis = System.currentTimeMillis()
                // Checkable roots are exempt from the 800 ms gap between accepted clicks.
                if (currentTimeMillis - root.getLastClickTime() > 800L || root is Checkable) {
                    root.setLastClickTime(currentTimeMillis)
                    // This local shadows the data field for the rest of the handler.
                    val data = getData()[position]
                    // When getActShowSpot returns a spot, its spotType (or 0) and its business are
                    // reported. Without a spot, a fixed spot type of 6 and circleDesc are sent in
                    // their place.
                    when(data.getActShowSpot() != null) {
                        true -> GGSMD.reportCircleClick(
                            if (followType) "关注" else "推荐",
                            data.circleId,
                            data.circleName,
                            data.getActShowSpot()?.spotType ?: 0,
                            data.getActShowSpot()?.business,
                            data.circleTipType
                        )
                        else -> GGSMD.reportCircleClick(
                            if (followType) "关注" else "推荐",
                            data.circleId,
                            data.circleName,
                            6,
                            data.circleDesc,
                            data.circleTipType
                        )
                    }
                    // The callback gets the position this row was bound at.
                    getClickCallback().invoke(position)
                }
            }
        })
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CircleItemViewHolder(
            ItemCommunityCircleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun getData(): List<CommunityCircleInfo> = data

    fun getClickCallback(): (Int) -> Unit = clickCallBack
}
