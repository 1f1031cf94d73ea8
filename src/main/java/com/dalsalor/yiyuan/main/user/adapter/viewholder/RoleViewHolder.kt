/*
 * Shows one game role row with the role name, server and level, and opens that game's info screen
 * when tapped. The click listener is attached once in init and reads model only at tap time, so
 * bind must run before any tap or the lateinit access throws. Each tap also sends an item-click
 * report with the game's name and id.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.ItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.user.fragment.MyPlayGamesFragment

class RoleViewHolder(private val binding: ItemMyGameRoleBinding) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var model: MyGameRoleResult

    /**
     * This is a computed getter, so every read builds a new TrackData tagged with the fragment and
     * holder class names and tab id "1".
     */
    private val trackData: TrackData
        get() {
            return TrackData.FACTORY.create(
                MyPlayGamesFragment::class.java.simpleName,
                RoleViewHolder::class.java.simpleName
            ).setTabId("1")
        }

    init {
        setClickListener()
    }

    private fun setClickListener() {
        binding.root.setOnClickListener {
            val trackData = trackData
            GameInfoActivity.jump(it.context, model.gameId, trackData)
            GGSMD.reportMyGameItemClick(model.gameName, model.gameId, 1)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(model: MyGameRoleResult) {
        this.model = model

        binding.tvRoleName.text = model.roleName
        // For example, server "S1" at level 30 shows as "S1 | Lv.30".
        binding.tvServerInfo.text = model.serverName + " | Lv." + model.level
    }
}
