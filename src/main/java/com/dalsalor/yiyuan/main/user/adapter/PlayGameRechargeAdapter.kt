/*
 * Supplies the recharge list to LoadAdapter through its content hooks. The count comes from data,
 * each row gets a PlayGameRechargeViewHolder, and each GameRechargeBean is bound into that
 * holder's generated layout binding.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.GameRechargeBean
import com.dalsalor.yiyuan.databinding.ItemRechargeGameBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.PlayGameRechargeViewHolder

class PlayGameRechargeAdapter(private val data: List<GameRechargeBean>) :
    LoadAdapter<RecyclerView.ViewHolder>() {

    override fun getContentCount(): Int {
        return data.size
    }

    override fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PlayGameRechargeViewHolder(
            ItemRechargeGameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The cast holds only for holders made by createContentViewHolder. The bean at the same index
     * is handed to the binding's gameRecharge variable.
     */
    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlayGameRechargeViewHolder).binding.setGameRecharge(data[position])
    }
}
