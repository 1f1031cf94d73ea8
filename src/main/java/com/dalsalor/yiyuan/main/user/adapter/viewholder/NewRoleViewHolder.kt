/*
 * Shows one game-role row. bind stores the model and game name so the root click listener,
 * registered once in init, reads the current values at click time. It also fills the name and
 * "server | Lv.level" text and hides the divider on the last row. A click opens the game detail
 * page with role-source TrackData for tab "1" and reports an item click with code 1.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.NewItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

/**
 * 新版角色列表项 ViewHolder
 */
class NewRoleViewHolder(private val binding: NewItemMyGameRoleBinding) : RecyclerView.ViewHolder(binding.root) {

    private var gameName: String = ""
    /**
     * Set only by bind; a click that arrives before the first bind would hit an uninitialized
     * lateinit property.
     */
    private lateinit var model: MyGameRoleResult

    /**
     * Registered once per holder rather than per bind, so rebinding only swaps the fields the
     * handler reads.
     */
    init {
        initClickListener()
    }

    private fun getTrackData(): TrackData {
        return TrackData.FACTORY.createBase()
            .withRoleSource()
            .setTabId("1")
    }

    private fun initClickListener() {
        binding.root.setOnClickListener { view ->
            onItemClick(view)
        }
    }

    fun bind(gameName: String, model: MyGameRoleResult, position: Int, itemCount: Int) {
        this.model = model
        this.gameName = gameName
        
        // 设置角色昵称
        binding.tvName.text = model.roleName
        
        // 设置区服与等级信息
        binding.tvDescription.text = "%s | Lv.%s".format(model.serverName, model.level)
        
        // 最后一项隐藏分割线
        binding.lastDivideLine.isVisible = position != itemCount - 1
    }

    private fun onItemClick(view: View) {
        GameInfoActivity.jump(view.context, model.gameId, getTrackData())
        GGSMD.reportMyGameItemClick(gameName, model.gameId, 1)
    }
}
