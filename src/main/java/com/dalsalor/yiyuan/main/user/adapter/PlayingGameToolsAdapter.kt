/*
 * Binds each untyped item of data into a PlayingJumpHolder that shares the jump item layout. The
 * same game id, game name and span count from construction go to every row, so new values require
 * a new adapter.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.LayoutPlayingGameJumpItemBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.PlayingJumpHolder

class PlayingGameToolsAdapter(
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
     * The holder's itemCount is the span count rather than the number of items; e.g. 6 tools in 3
     * columns pass 3 to each holder.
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
