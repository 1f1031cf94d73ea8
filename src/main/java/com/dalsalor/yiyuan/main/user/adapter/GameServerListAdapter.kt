package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.GameRoleListData
import com.dalsalor.yiyuan.databinding.LayoutGameServerListItemBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.GameServerHolder

/**
 * Lists game servers, and each row is a GameServerHolder bound to one GameRoleListData. serverList
 * is public and can be changed, and the adapter reads it on every count and bind. After changing
 * it the caller must notify the adapter so the rows match.
 */
class GameServerListAdapter(data : ArrayList<GameRoleListData>) : RecyclerView.Adapter<GameServerHolder>() {

    var serverList : ArrayList<GameRoleListData> = data

    override fun getItemCount(): Int {
       return serverList.size
    }

    override fun onBindViewHolder(holder: GameServerHolder, position: Int) {
        val server = serverList[position]
        holder.bind(server)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameServerHolder {
        return GameServerHolder(LayoutGameServerListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

}
