package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.NewItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.NewRoleViewHolder

/**
 * Shows a game's roles. Only the first two are shown unless expanded is true. The game name set
 * through setGameName goes to each NewRoleViewHolder along with the role, its position and the
 * full role count.
 */
class GameRoleAdapter(data : List<MyGameRoleResult>) : RecyclerView.Adapter<NewRoleViewHolder>() {

    private var gameName: String = ""
    /**
     * getItemCount reads this flag, but setting it does not notify the adapter. The caller must
     * call a notify method before the row count changes on screen.
     */
    var expanded: Boolean = false

    private var roles: List<MyGameRoleResult> = data


    override fun getItemCount(): Int {
        return if (expanded) {
            roles.size
        } else {
            // Example: with 5 roles and collapsed, 2 rows show. With 1 role, 1 row shows either
            // way.
            if (roles.size > 2) {
                2
            } else {
                roles.size
            }
        }
    }

    override fun onBindViewHolder(holder: NewRoleViewHolder, position: Int) {
        // Holders are marked not recyclable, so RecyclerView drops them instead of reusing them
        // for other rows.
        holder.setIsRecyclable(false)
        // This passes roles.size and not getItemCount, so the holder sees the total role count
        // even when the list is collapsed.
        holder.bind(gameName, roles[position], position,roles.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewRoleViewHolder {
        return NewRoleViewHolder(
            NewItemMyGameRoleBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    /**
     * Call this before rows are bound, because bound rows keep the name they got, which starts out
     * empty.
     */
    fun setGameName(gameName: String) {
        this.gameName = gameName
    }


}
