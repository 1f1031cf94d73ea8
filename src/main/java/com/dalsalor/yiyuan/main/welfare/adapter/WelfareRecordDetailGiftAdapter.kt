/*
 * Feeds WelfareRecordGiftBean items into the rows of the gift record detail list. ListAdapter
 * diffs each submitted list with CommonDiffCallback, and each row binding is inflated without
 * being attached to the parent. The onCodeCopy callback is handed to every view holder when it is
 * created, so the holder decides when it fires.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalsalor.yiyuan.bean.welfare.WelfareRecordGiftBean
import com.dalsalor.yiyuan.databinding.ItemWelfareRecordDetailGiftBinding
import com.dalsalor.yiyuan.main.welfare.adapter.viewholder.WelfareRecordDetailGiftViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class WelfareRecordDetailGiftAdapter(private val onCodeCopy: (data: WelfareRecordGiftBean) -> Unit) :
    ListAdapter<WelfareRecordGiftBean, WelfareRecordDetailGiftViewHolder>(CommonDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelfareRecordDetailGiftViewHolder {
        val viewBinding = ItemWelfareRecordDetailGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WelfareRecordDetailGiftViewHolder(viewBinding, onCodeCopy)
    }

    override fun onBindViewHolder(holder: WelfareRecordDetailGiftViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
