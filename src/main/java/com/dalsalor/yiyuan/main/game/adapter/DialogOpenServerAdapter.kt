/*
 * Lists server opening entries in a dialog and binds each OpenData through data binding. It labels
 * the day: timeType 2 shows 明日, timeType 1 shows 今日 with both texts recolored, and anything else
 * shows the entry's own day. refreshItem redraws a single changed entry, and tapping a row passes
 * its OpenData to reserveCallBack.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.details.OpenData
import com.dalsalor.yiyuan.databinding.ItemOpenServiceBinding
import com.mixiyou.xunwang7.R

class DialogOpenServerAdapter(
    private val activity: AppCompatActivity?,
    private val openDataList: List<OpenData>?,
    private val reserveCallBack: (OpenData) -> Unit
) : RecyclerView.Adapter<CommonVH<ItemOpenServiceBinding>>() {


    /**
     * A null list behaves as empty.
     */
    override fun getItemCount(): Int = openDataList?.size ?: 0


    /**
     * Finds the row with indexOf, which compares by equals; an item not in the list, or a null
     * list, changes nothing.
     */
    fun refreshItem(item: OpenData) {
        openDataList?.indexOf(item)?.also {
            if (it != -1)
                notifyItemChanged(it)
        }

    }

    override fun onBindViewHolder(holder: CommonVH<ItemOpenServiceBinding>, position: Int) {
        val item = openDataList?.get(position)
        holder.binding.setOpenData(item)
        val timeType = item?.timeType

        // Colors are reset on every bind because a recycled row may still carry the today color.
        // When activity is null this block is skipped, and neither the colors, the day label nor
        // the click listener are set here.
        activity?.apply {
            //默认颜色
            holder.binding.dayText.setTextColor(ContextCompat.getColor(this, R.color.txt_black))
            holder.binding.timeText.setTextColor(ContextCompat.getColor(this, R.color.txt_black))
            //今明判断逻辑:timeType == 2明天 == 1今天
            if (timeType == 2) {
                holder.binding.dayText.text = "明日"
            } else if (timeType == 1) {
                holder.binding.dayText.text = "今日"
                holder.binding.dayText.setTextColor(ContextCompat.getColor(this, R.color.cffff5f1c))
                holder.binding.timeText.setTextColor(ContextCompat.getColor(this, R.color.cffff5f1c))
            } else {
                holder.binding.dayText.text = item?.day
            }

            holder.binding.root.setOnClickListener {
                if (item != null)
                    reserveCallBack.invoke(item)
            }
        }
        // Applies the pending binding immediately so the row shows the new OpenData in the same
        // frame.
        holder.binding.executePendingBindings()


    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonVH<ItemOpenServiceBinding> {
        return CommonVH(
            ItemOpenServiceBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }
}
