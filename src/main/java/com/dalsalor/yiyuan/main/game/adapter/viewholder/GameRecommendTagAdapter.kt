/*
 * Supplies recommendation tag items to a quick adapter, inflating one tag layout per holder and
 * handing each GameRecommendTagBean to its binding.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.GameRecommendTagBean
import com.dalsalor.yiyuan.databinding.ItemGameRecommendTagBinding

class GameRecommendTagAdapter protected constructor() :
    MVVMBaseQuickAdapter<GameRecommendTagBean, MVVMBaseViewHolder<ItemGameRecommendTagBinding>>(arrayListOf()) {

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        // Inflates with attachToParent false because the RecyclerView attaches the item view
        // itself.
        return ItemGameRecommendTagBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemGameRecommendTagBinding>,
                          item: GameRecommendTagBean) {
        // The bean is handed to the binding, and no views are set here directly.
        holder.binding.setRecommendTag(item)
    }

}
