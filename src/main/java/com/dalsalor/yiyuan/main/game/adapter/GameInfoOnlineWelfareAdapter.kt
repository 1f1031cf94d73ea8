/*
 * Lists online welfare entries from dataList, handing each holder its item, its position and the
 * game id and name set through setGameInfo.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.WelfareContent
import com.dalsalor.yiyuan.databinding.LayoutGameInfoNewOnlineWelfareItemBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoOnlineWelfareViewHolder

import java.util.ArrayList

class GameInfoOnlineWelfareAdapter(var dataList:ArrayList<WelfareContent>):RecyclerView.Adapter<GameInfoOnlineWelfareViewHolder>() {

    /**
     * Game id and name passed to every bound holder.
     */
    private var gameId = "0"
    private var gameName = ""

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: GameInfoOnlineWelfareViewHolder, position: Int) {
        holder.bind(dataList[position],position,gameId,gameName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameInfoOnlineWelfareViewHolder {
        val binding = LayoutGameInfoNewOnlineWelfareItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameInfoOnlineWelfareViewHolder(binding)
    }

    /**
     * Only stores the values for later binds; items already shown keep the earlier ones until
     * rebound, and items bound before any call get the defaults above.
     */
    fun setGameInfo(gameId: String, gameName: String) {
        this.gameId = gameId
        this.gameName = gameName
    }
}
