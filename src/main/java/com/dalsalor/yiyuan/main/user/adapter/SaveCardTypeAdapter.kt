/*
 * Shows card images from a list of drawable ids, one per row. Each holder gets a flag that is true
 * only for the last row.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.MoneyCardLotteryItemBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.MoneyCardTypeHolder

class SaveCardTypeAdapter(private val context: Context, private val drawableIdList: ArrayList<Int>) : RecyclerView.Adapter<MoneyCardTypeHolder>() {

    override fun getItemCount(): Int {
        return drawableIdList.size
    }

    override fun onBindViewHolder(holder: MoneyCardTypeHolder, position: Int) {
        val imageId = drawableIdList[position]
        // With a single id, that one row is also the last, so the flag is true.
        holder.showCardImage(imageId, position == drawableIdList.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoneyCardTypeHolder {
        // Inflates with the context given at construction rather than the parent's context.
        val binding = MoneyCardLotteryItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MoneyCardTypeHolder(binding)
    }
}
