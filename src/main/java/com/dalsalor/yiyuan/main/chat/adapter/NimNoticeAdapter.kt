/*
 * Displays group notices as a single-type list. Each row is inflated from the notice binding and
 * filled by NimNoticeHoler from one NimNoticeBean.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.databinding.NimItemGroupNoticeBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NimNoticeHoler

class NimNoticeAdapter(data: List<Any>) : LoadAdapter<RecyclerView.ViewHolder>() {

    private var dataList: List<Any> = data

    private lateinit var mBinding: NimItemGroupNoticeBinding

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Every entry is cast to NimNoticeBean, so the list must hold only that type or binding
        // throws ClassCastException.
        val needNoticeBean = dataList[position]
        (holder as NimNoticeHoler).bind(needNoticeBean as NimNoticeBean)
    }

    override fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // This is reassigned each time a holder is created, so it keeps only the most recently
        // inflated row's binding.
        mBinding =
            NimItemGroupNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NimNoticeHoler(mBinding)
    }

    override fun getContentCount(): Int {
        return dataList.size
    }
}
