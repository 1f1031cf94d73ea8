/*
 * Binds each untyped item of data into a PlayingJumpHolder built with the activity. The game id,
 * game name and span count are fixed at construction and passed unchanged to every row, so
 * changing any of them requires a new adapter.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.LayoutPlayingGameJumpItemBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.PlayingJumpHolder

class PlayingGameJumpAdapter(
    private var data: List<Any>,
    private var gameId: Int,
    private var gameName: String,
    private var spanCount: Int,
    private val activity: ComponentActivity,
) : RecyclerView.Adapter<PlayingJumpHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * spanCount is passed as the holder's itemCount, not the size of data; e.g. 8 items in a
     * 4-column grid pass 4 to every row.
     */
    override fun onBindViewHolder(holder: PlayingJumpHolder, position: Int) {
        holder.bind(
            itemCount = spanCount,
            gameId = gameId,
            gameName = gameName,
            data = data[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayingJumpHolder {
        return PlayingJumpHolder(
            binding = LayoutPlayingGameJumpItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            activity = activity
        )
    }
}
