/*
 * Builds each row in code as a single-line, grey, 12sp TextView and fills it with the user's
 * nickname and desc joined by a space. The row count is the size of the given list.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.DownUserInfo

/**
 * The scrolling line of recent downloaders on the game page ("nickname desc"), one row each.
 */
class TopTransAdapter(private val users: List<DownUserInfo>) : RecyclerView.Adapter<TopTransAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setTextColor(Color.parseColor("#FF666666"))
            textSize = 12f
            // Limiting the text to one line keeps every row the same height, so longer text is cut
            // off.
            maxLines = 1
        }
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = users[position]
        holder.text.text = "${user.nickname} ${user.desc}"
    }

    override fun getItemCount(): Int = users.size
}
