/*
 * Shows a list of MyOptionsBean, handing each row's rendering to MyModuleViewHolder.bind. data is
 * a public var with no setter logic, so a caller that reassigns it must also call a notify method
 * before the list redraws.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.init.MyOptionsBean
import com.dalsalor.yiyuan.databinding.ItemMyModuleBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.MyModuleViewHolder

class MyModuleAdapter(var data: List<MyOptionsBean>) :
    RecyclerView.Adapter<MyModuleViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MyModuleViewHolder, position: Int) {
        // Position indexes straight into data, so data must not shrink without a matching notify.
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyModuleViewHolder {
        return MyModuleViewHolder(
            ItemMyModuleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
