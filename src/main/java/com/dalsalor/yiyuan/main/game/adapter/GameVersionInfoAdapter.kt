/*
 * Lists a game's version entries from a fixed list given at construction: getItemCount reports the
 * list's size, each row inflates a LayoutVersionInfoItemBinding, and binding passes the stored
 * context plus the entry at that position to GameVersionInfoViewHolder.bindData.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.VersionInfoBean
import com.dalsalor.yiyuan.databinding.LayoutVersionInfoItemBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameVersionInfoViewHolder

/**
 * 游戏版本信息列表
 *
 */
class GameVersionInfoAdapter(
    private var context: Context,
    private var versionInfoList: List<VersionInfoBean>
) : RecyclerView.Adapter<GameVersionInfoViewHolder>() {

    override fun onBindViewHolder(holder: GameVersionInfoViewHolder, position: Int) {
        // This is the context given to the constructor, not the parent view's context that was
        // used for inflation.
        holder.bindData(context, versionInfoList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameVersionInfoViewHolder {
        return GameVersionInfoViewHolder(LayoutVersionInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = versionInfoList.size
}
