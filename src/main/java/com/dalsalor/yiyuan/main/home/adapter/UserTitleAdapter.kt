/*
 * Binds user-title rows from a mixed list and passes each holder its position, the list size, the
 * style settings and childMeasure.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.userTitle.ChildMeasureBean
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.dalsalor.yiyuan.databinding.LayoutItemUserTitleBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.UserTitleHolder
import listener.UserTitleClickListener

class UserTitleAdapter(
    var data: ArrayList<Any>,
    var childMeasure: ChildMeasureBean
) : RecyclerView.Adapter<UserTitleHolder>() {

    /**
     * These three stay null or 0 until setStyle is called.
     */
    private var userTitleListener: UserTitleClickListener? = null
    private var itemStyle = 0
    private var itemSize = 0

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: UserTitleHolder, position: Int) {
        // Items other than UserTitleBean are not bound, so such a row keeps whatever its holder
        // showed before.
        when (val bean = data[position]) {
            is UserTitleBean -> {
                holder.bind(position, data.size, itemStyle, itemSize, bean, childMeasure, userTitleListener, null)
            }
        }
        // Applies binding changes now rather than on the next frame, so the row is measured with
        // its new content.
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserTitleHolder {
        return UserTitleHolder(
            LayoutItemUserTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Does not notify the adapter, so rows already bound keep the old style until they are
     * rebound.
     */
    fun setStyle(itemStyle: Int, itemSize: Int, userTitleClickListener: UserTitleClickListener)
    {
        this.itemStyle = itemStyle
        this.itemSize = itemSize
        this.userTitleListener = userTitleClickListener
    }

}
