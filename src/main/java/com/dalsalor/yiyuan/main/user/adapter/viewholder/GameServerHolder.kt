/*
 * Holds one game-server list row and passes a GameRoleListData to the layout's data binding.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.GameRoleListData
import com.dalsalor.yiyuan.databinding.LayoutGameServerListItemBinding

/**
 * binding is a var, but itemView stays fixed to the root of the binding given at construction.
 */
class GameServerHolder(var binding: LayoutGameServerListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * 绑定data
     * @param   gameRoleInfo: GameRoleListData
     */
    fun bind(gameRoleInfo: GameRoleListData) {
        binding.setGameRoleListData(gameRoleInfo)
    }
}
