/*
 * Shows a game's tags in a rank or a normal layout picked by each item's type, passing every
 * holder its tag with the game id and name stored by setGameInfo.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.GameInfoTagBean
import com.dalsalor.yiyuan.databinding.LayoutGameInfoNormalTagBinding
import com.dalsalor.yiyuan.databinding.LayoutGameInfoRankTagBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoNormalTagViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoRankTagViewHolder

import java.util.ArrayList

class GameInfoTagAdapter(var tagList: ArrayList<GameInfoTagBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The rank value 0 is also compared against item types, so a tag with type 0 is a rank tag.
     * Normal is 1, but any non-zero type maps to it, e.g. type 5 gives the normal layout.
     */
    private var rankViewType = 0
    private val normalViewType = 1
    private var gameId:String = "0"
    private var gameName:String = ""

    override fun getItemCount(): Int {
        return tagList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (tagList[position].type == rankViewType) {
            rankViewType
        } else {
            normalViewType
        }
    }

    /**
     * Dispatches on the holder class created in onCreateViewHolder; a holder of any other class is
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GameInfoRankTagViewHolder) {
            holder.bind(tagList[position],gameId,gameName)
            holder.binding.executePendingBindings()
        } else if (holder is GameInfoNormalTagViewHolder) {
            holder.bind(tagList[position],gameId,gameName)
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == rankViewType) {
            val binding = LayoutGameInfoRankTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GameInfoRankTagViewHolder(binding)
        } else {
            val binding = LayoutGameInfoNormalTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GameInfoNormalTagViewHolder(binding)
        }
    }

    /**
     * Stores the values for later binds only; rows already shown keep the old ones until rebound.
     */
    fun setGameInfo(gameId: String, gameName: String) {
        this.gameId = gameId
        this.gameName = gameName
    }
}
