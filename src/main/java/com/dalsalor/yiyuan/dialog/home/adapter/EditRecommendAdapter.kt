/*
 * Lists recommended communities as data-bound rows whose root view reports a tap's position
 * through itemClick. onBindViewHolder attaches a new DebouncedClickListener on every bind, and
 * that listener drops quick repeat taps before calling back into the adapter.
 */
package com.dalsalor.yiyuan.dialog.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.databinding.ItemEditRecommendCommunityBinding
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class EditRecommendAdapter(
    val data: MutableList<TopCommunityBean>,
    val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every row gets the same type, equal to the current list size; onCreateViewHolder ignores
     * viewType and always builds the same holder.
     */
    override fun getItemViewType(position: Int): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemEditRecommendCommunityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EditRecommendViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? EditRecommendViewHolder)?.apply {
            // The listener captures position at bind time, so itemClick gets that index until the
            // row is bound again.
            binding.root.setOnClickListener(DebouncedClickListener(binding.root, adapter = this@EditRecommendAdapter, position = position))
            binding.community = data[position]
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class DebouncedClickListener(
        private val target: View,
        private val delay: Long = 800L,
        private val adapter: EditRecommendAdapter,
        private val position: Int
    ) : View.OnClickListener {
        @Instrumented
        override fun onClick(v: View) {
            // Runs before the debounce check, so VdsAgent also sees taps that are then dropped.
            VdsAgent.onClick(this, v)
            val currentTime = System.currentTimeMillis()
            // Passes only if strictly more than delay ms have gone by since target's stored time,
            // or always for Checkable views: with the last tap at 1000 and delay 800, a tap at
            // 1800 is dropped and one at 1801 goes through.
            if (currentTime - getLastClickTime(target) > delay || target is Checkable) {
                setLastClickTime(target, currentTime)
                adapter.itemClick(position)
            }
        }
    }

}
