/*
 * Shows a fixed list of cloud game results in a RecyclerView, one inflated item binding per row,
 * with the holder filling the row from its result. A tap on a row reports that row's result to the
 * callback, filtered by a last-click time stored on the row's root view.
 */
package com.dalsalor.yiyuan.dialog.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.databinding.ItemCloudSearchGameBinding
import com.dalsalor.yiyuan.dialog.game.viewholder.CloudOnHookGameViewHolder

class CloudOnHookGameListAdapter(
    val data: List<CloudGameResult>,
    private val clickCallBack: (CloudGameResult) -> Unit
): RecyclerView.Adapter<CloudOnHookGameViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CloudOnHookGameViewHolder, position: Int) {
        holder.bindData(data, position)
        holder.binding.root.setOnClickListener {
            val now = System.currentTimeMillis()
            val root = holder.binding.root
            // Ignore repeated clicks within 800 ms, except on checkable views
            if (now - root.getLastClickTime() > 800L || root is Checkable) {
                // Only accepted clicks stamp the view, so the window runs from the last accepted
                // tap: taps at 1000, 1500 and 1900 ms fire at 1000, are dropped at 1500 (500 ≤
                // 800) and fire at 1900 (900 > 800).
                root.setLastClickTime(now)
                // Uses the position captured when this row was last bound, not a value looked up
                // at click time.
                clickCallBack.invoke(data[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudOnHookGameViewHolder {
        return CloudOnHookGameViewHolder(
            ItemCloudSearchGameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
