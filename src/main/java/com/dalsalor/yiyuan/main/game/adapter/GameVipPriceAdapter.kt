/*
 * Lists VIP levels with their prices and styles each row by where it sits. bindItem pushes the
 * bean into the data binding, then bindItemStyle picks the row's selected flag, background and
 * text colors from its position and the item count, using setPriceColors for the level and
 * condition texts. The first row is marked selected and drawn in brown text; every other row uses
 * grey text.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.ItemVipPriceBinding
import com.mixiyou.xunwang7.R
import java.util.ArrayList

/**
 * 游戏VIP等级&价格列表
 *
 */
class GameVipPriceAdapter(data: ArrayList<GameInfoResult.DataBean.VipListBean>) :
    MVVMBaseQuickAdapter<GameInfoResult.DataBean.VipListBean, MVVMBaseViewHolder<ItemVipPriceBinding>>(data) {
    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        ItemVipPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bindItem(holder: MVVMBaseViewHolder<ItemVipPriceBinding>, item: GameInfoResult.DataBean.VipListBean) {
        holder.binding.setVipItem(item)
        bindItemStyle(item, holder)
    }

    fun bindItemStyle(bean: GameInfoResult.DataBean.VipListBean, holder: MVVMBaseViewHolder<ItemVipPriceBinding>) {
        // The position comes from looking up the bean in the adapter's data, not from the holder.
        val currentPos = getItemPosition(bean)
        val isOdd = itemCount % 2 == 0
        holder.binding.isSelected = currentPos == 0

        // Order matters: with a single item, position 0 is also the last one and the top
        // background wins. Middle rows get the selected background when their distance from the
        // last row is even. With 5 items, position 2 is selected while positions 1 and 3 are
        // normal. With 4 items, position 1 is selected and position 2 is normal.
        @DrawableRes val bgRes = when {
            currentPos == 0 -> R.drawable.bg_item_vip_top
            currentPos == itemCount - 1 -> R.drawable.bg_item_vip_bottom
            if (currentPos % 2 == 0) {
                !isOdd
            } else isOdd -> R.drawable.bg_item_vip_selected

            else -> R.drawable.bg_item_vip_normal
        }

        if (currentPos == 0) {
            setPriceColors(holder, R.color.color_FF703C0F, R.color.color_FF703C0F)
        } else {
            setPriceColors(holder, R.color.color_FF333333, R.color.color_FF666666)
        }

        holder.binding.rootLayout.background = ContextCompat.getDrawable(holder.binding.rootLayout.context, bgRes)
    }

    fun setPriceColors(holder: MVVMBaseViewHolder<ItemVipPriceBinding>, @ColorRes levelColor: Int, @ColorRes conditionColor: Int) {
        holder.binding.levelText.setTextColor(ContextCompat.getColor(holder.binding.root.context, levelColor))
        holder.binding.conditionText.setTextColor(ContextCompat.getColor(holder.binding.root.context, conditionColor))
    }
}
