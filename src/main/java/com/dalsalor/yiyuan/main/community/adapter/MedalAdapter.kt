/*
 * Shows a list of user medals as square icons and reports taps to a listener with the tapped
 * position and medal. Each icon is sized either to a caller-given pixel width or to a 22dp
 * default. Rows are inflated from the medal item binding and wrapped in MedalViewHolder. Binding
 * sets the image URL on the binding and applies it at once. Taps pass through an 800ms throttle
 * whose last-click time is read from and written to each row's root view.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.databinding.ItemMedalBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.MedalViewHolder
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.setItemDecoration

/**
 * itemWidth is in pixels and is used for both sides of the icon; zero or a negative value selects
 * the 22dp fallback.
 */
class MedalAdapter(val data:List<UserMedal>, private val itemWidth:Int, val itemClick:OnItemClickListener2):RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Adds a left offset of startSpan pixels to every item except the first, so spacing appears
     * only between neighbouring items.
     */
    fun RecyclerView.setSpace(startSpan: Int) {
        this.setItemDecoration { position, _, outRect ->
            if (position > 0) {
                outRect.set(startSpan, 0, 0, 0)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.setSpace(DimensionUtils.dp2px(0))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates MedalViewHolder.
        val medalViewHolder = holder as MedalViewHolder

        // Example: itemWidth 60 gives a 60x60 px icon, while itemWidth 0 gives 22dp by 22dp,
        // converted to pixels with the row's context.
        if(itemWidth > 0)
        {
            with(BaseExpandFun) {
                medalViewHolder.binding.ivMedalIcon.setViewHeight(itemWidth)
                medalViewHolder.binding.ivMedalIcon.setViewWidth(itemWidth)
            }
        }else{
            with(BaseExpandFun) {
                medalViewHolder.binding.ivMedalIcon.setViewHeight(DensityUtils.dp2px(
                    medalViewHolder.binding.root.context, 22))
                medalViewHolder.binding.ivMedalIcon.setViewWidth(DensityUtils.dp2px(
                    medalViewHolder.binding.root.context, 22))
            }
        }
        medalViewHolder.binding.imageUrl = data[position].zipImg
        val root = medalViewHolder.binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 800ms 内的重复点击不处理
                val currentTime = System.currentTimeMillis()
                // Example: a tap at 1000 ms followed by one at 1500 ms sees a 500 ms gap, which is
                // not over 800, so the second is dropped; a Checkable root skips this check and
                // every tap is passed on.
                if (currentTime - root.getLastClickTime() > 800L || root is Checkable) {
                    root.setLastClickTime(currentTime)
                    itemClick.onItemClick(position, data[position])
                }
            }

        })
        // Applies the pending imageUrl now rather than on the next frame, so a recycled row shows
        // the new medal within this bind.
        medalViewHolder.binding.executePendingBindings()
    }



    override fun onCreateViewHolder(parent:ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMedalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MedalViewHolder(binding)
    }

    /**
     * Receives the position bound to the row and the medal from data at that position.
     */
    fun interface OnItemClickListener2 {
        fun onItemClick(position: Int,data:UserMedal)
    }
}
