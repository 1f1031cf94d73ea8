/*
 * Shows gift or bound-coin entries as text pairs, using one of two row layouts that is chosen for
 * the whole list. Every position reports the constructor's itemType. onCreateViewHolder inflates
 * the two-field layout only when that type equals ITEM_TYPE_ROLL_GIFT, and the single-field layout
 * for any other value. onBindViewHolder checks which binding the holder carries before writing any
 * text.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemImportGameWelfareContentBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareContentBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BaseViewHolder
import java.util.ArrayList
import kotlin.Pair

/**
 * 礼包、绑币类型列表
 *
 */
class GameWelfareContentAdapter(
    private val itemType: Int,
    private val contentList: ArrayList<Pair<String, String>>
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        const val ITEM_TYPE_ROLL_GIFT = 2
    }

    override fun getItemViewType(position: Int): Int = itemType

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Two-field rows show both halves of the pair, while single-field rows show only first and
        // ignore second. A holder whose binding is of any other type is left unbound.
        when (val binding = holder.binding) {
            is ItemImportGameWelfareContentBinding -> {
                binding.titleText.text = contentList[position].first
                binding.contentText.text = contentList[position].second
            }

            is ItemWelfareContentBinding -> {
                binding.tvWelfareContent.text = contentList[position].first
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == ITEM_TYPE_ROLL_GIFT) {
            BaseViewHolder(ItemImportGameWelfareContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            BaseViewHolder(ItemWelfareContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount(): Int = contentList.size
}
